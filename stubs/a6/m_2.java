// Stand-in for OkHttp's RealConnection: d = the handshake.
package a6;

import okhttp3.Handshake;

public final class m_2 {
    public final Handshake d;
    public m_2(Handshake d) { this.d = d; }
}
