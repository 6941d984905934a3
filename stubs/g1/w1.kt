// Bridge: g1.w1 hands on to androidx.paging.PagingData (paging-common).
// PagingData is final, so this wraps one.
package g1

import androidx.paging.PagingData

class w1<T : Any>(@JvmField val data: PagingData<T>)
