// Bridge: d5.b_2 hands on to com.google.android.exoplayer2.analytics.AnalyticsListener (exoplayer-core).
package d5;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public interface b_2 extends AnalyticsListener {
    /** AnalyticsListener.EventTime, a final class: this holds one. */
    final class a_2 {
        public final AnalyticsListener.EventTime eventTime;

        public a_2(AnalyticsListener.EventTime eventTime) {
            this.eventTime = eventTime;
        }
    }
}
