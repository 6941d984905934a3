/*
 * Holds the resumption state (result, label, favorite, dao) for
 * DataSource.DataSourceHelpers.insert and calls back into it from t().
 */
package app.data.dao;

import app.model.Post;
import kotlin.coroutines.Continuation;

@ua.e(
   c = "com.zenrato.shachi.data.database.FavoriteDao$DefaultImpls",
   f = "FavoriteDao.kt",
   l = {19, 20},
   m = "insert"
)
public final class InsertContinuation extends ua.c_2 {
   public Object result;
   public int label;
   public Post favorite;
   public DataSource dao;

   public InsertContinuation(Continuation<Object> $completion) {
      super($completion);
   }

   @Override
   public final Object t(Object $result) {
      this.result = $result;
      // Sets the sign bit of label, then re-enters the helper with null for both value arguments
      // and this object last.
      this.label |= Integer.MIN_VALUE;
      return DataSource.DataSourceHelpers.insert(null, null, this);
   }
}
