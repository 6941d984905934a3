package app.data.dao;

import app.model.Post;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Holds the DAO and post so the delete can later be run with just a continuation.
 */
public final class DeleteLambda implements Function1<Continuation<? super Unit>, Object> {
   public final Converters dao;
   public final Post favorite;

   public DeleteLambda(Converters dao, Post favorite) {
      this.dao = dao;
      this.favorite = favorite;
   }

   /**
    * Returns whatever the suspend delete returns, which may be the coroutine suspension marker
    * rather than Unit.
    */
   @Override
   public final Object invoke(Continuation<? super Unit> completion) {
      return DataSource.DataSourceHelpers.delete(this.dao, this.favorite, completion);
   }
}
