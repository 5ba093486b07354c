// Stand-in for media3's DrmSession (library not served here): a session for a format on the playback looper.
package p0;

public record DrmSession(android.os.Looper looper, DrmEventDispatcher events, f0.q_2 format) {
}
