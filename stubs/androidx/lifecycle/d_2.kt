// Stand-in: androidx.lifecycle.d_2 does the work of lifecycle-viewmodel-ktx's CloseableCoroutineScope, which is Kotlin-internal.
package androidx.lifecycle

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class d_2(context: CoroutineContext) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    override fun close() {
        coroutineContext.cancel()
    }
}
