// Bridge: kotlinx.coroutines.flow.p0_2 hands on to kotlinx.coroutines.flow.SharingStarted (kotlinx-coroutines-core).
package kotlinx.coroutines.flow;

public interface p0_2 extends SharingStarted {
    // Bridge: kotlinx.coroutines.flow.p0_2.a_2 hands on to kotlinx.coroutines.flow.SharingStarted.Companion (kotlinx-coroutines-core).
    final class a_2 {
        private a_2() {
        }

        public static final SharingStarted b = SharingStarted.Companion.getLazily();
    }
}
