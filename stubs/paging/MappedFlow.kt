// Stand-in: paging.MappedFlow, cachedIn's map step (paging-common, synthetic): each shared data as a PagingData.
package paging

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MappedFlow(upstream: Flow<ScopedTransform.Multicast>) : Flow<PagingData<Any>> by upstream.map({ it.asPagingData() })
