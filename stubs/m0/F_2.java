// Stand-in for media3's ExoPlayerImpl (library not served here): only the members this project calls.
package m0;

import java.util.ArrayList;
import java.util.List;

/**
 * z stores the info and reports only discontinuities, unlike ExoPlayerImpl, which also notifies
 * timeline changes.
 */
public class F_2 {
    public int C, D, F, X;
    public boolean E;
    public long Y;
    public d0_2 W;
    public final List o = new ArrayList();
    public final f0.W_2 n = new f0.W_2();
    public final i0.ListenerSet l = new i0.ListenerSet();
    public n0.AnalyticsCollector r;

    public void z(d0_2 info, int timelineReason, int playWhenReadyReason, boolean discontinuity, int discontinuityReason, long discontinuityPositionUs, int oldIndex) {
        W = info;
        if (discontinuity) l.l(11, x -> ((f0.PlayerListener) x).onPositionDiscontinuity(discontinuityReason, discontinuityPositionUs));
    }
}
