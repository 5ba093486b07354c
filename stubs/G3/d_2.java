// Stand-in for Firebase's Deferred.DeferredHandler (library not served here): no member is called.
package G3;

public interface d_2 {
}
