// Bridge: b7.p_2 hands on to com.google.android.exoplayer2.util.ListenerSet (exoplayer-common); only its Event (a_2)
// is named.
package b7;

import com.google.android.exoplayer2.util.ListenerSet;

public final class p_2 {
    private p_2() {
    }

    /** ListenerSet.Event: its invoke hands on to c. */
    public interface a_2 extends ListenerSet.Event<Object> {
        void c(Object listener);

        @Override
        default void invoke(Object listener) {
            c(listener);
        }
    }
}
