// Stand-in for media3's AnalyticsCollector (library not served here): no member is called through it.
package n0;

public interface AnalyticsCollector {
}
