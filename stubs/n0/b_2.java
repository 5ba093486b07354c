// Stand-in for media3's AnalyticsListener.EventTime (library not served here): no member is called.
package n0;

public class b_2 {
}
