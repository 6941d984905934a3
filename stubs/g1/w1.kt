// Bridge: g1.w1 hands on to androidx.paging.PagingData (paging-common), a final class, which it wraps.
package g1

import androidx.paging.PagingData

class w1<T : Any>(@JvmField val data: PagingData<T>)
