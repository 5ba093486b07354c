// Stand-in for media3's DefaultDrmSessionManager.PreacquiredSessionReference (library not served here): only the members this project calls.
package p0;

public class h_2 {
    public DrmEventDispatcher a;
    public DrmSession b;
    public boolean c;
    public i_2 d;
}
