// Stand-in for AndroidX's LifecycleOwner (not served here): a marker for who owns a command client.
package androidx.lifecycle;

public interface r_2 {
}
