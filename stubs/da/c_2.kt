// Bridge: da.c_2 hands on to androidx.paging.PagingDataTransforms (paging-common) in h and
// androidx.lifecycle.LifecycleOwnerKt (lifecycle-runtime-ktx) in i; R8 merged these classes' members into this holder.
// Its filter(suspend predicate) is JvmSynthetic, so Java reaches it through this Kotlin object.
package da

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.filter
import g1.w1

object c_2 {
    /** pagingData.filter(predicate), the predicate being a suspend (T) -> Boolean written out as a Function2. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> h(pagingData: w1<T>, predicate: Function2<*, *, *>): w1<T> =
        w1(pagingData.data.filter(predicate as suspend (T) -> Boolean))

    /** owner.lifecycleScope */
    @JvmStatic
    fun i(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
