// Stand-in: d5.b_2 stands for com.google.android.exoplayer2.analytics.AnalyticsListener (exoplayer-core), which the
// build does not carry; the sources only name it and its EventTime (a_2).
package d5;

public interface b_2 {
    final class a_2 {
        private a_2() {
        }
    }
}
