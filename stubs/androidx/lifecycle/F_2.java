// Stand-in for AndroidX's Observer (not served here): onChanged is a.
package androidx.lifecycle;

public interface F_2 {
    void a(Object value);
}
