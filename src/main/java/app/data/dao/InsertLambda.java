/*
 * Wraps one call to DataSource.DataSourceHelpers.insert with a fixed Converters object and Post,
 * so it can run later given only a completion.
 */
package app.data.dao;

import app.model.Post;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InsertLambda implements ab.l_2 {
   public final Converters dao;
   public final Post favorite;

   public InsertLambda(Converters dao, Post favorite) {
      this.dao = dao;
      this.favorite = favorite;
   }

   @Override
   public final Object c(Object var1) {
      // The cast to Continuation is checked at runtime; an argument of another type throws
      // ClassCastException.
      Continuation<? super Unit> completion = (Continuation<? super Unit>) var1;
      return DataSource.DataSourceHelpers.insert(this.dao, this.favorite, completion);
   }
}
