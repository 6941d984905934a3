// Bridge: da.c_2 hands on to androidx.paging.PagingDataTransforms (paging-common), whose filter Java cannot call.
package da

import androidx.paging.filter
import g1.w1

object c_2 {
    /** pagingData.filter(predicate), the predicate being a suspend (T) -> Boolean written out as a Function2. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> h(pagingData: w1<T>, predicate: Function2<*, *, *>): w1<T> =
        w1(pagingData.data.filter(predicate as suspend (T) -> Boolean))
}
