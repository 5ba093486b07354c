// Stand-in for media3's PlaylistTimeline (library not served here): the child timelines, whose periods it joins.
package m0;

public class h0_2 extends f0.Y_2 {
    public final f0.Y_2[] h;

    public h0_2(f0.Y_2... h) {
        this.h = h;
        for (f0.Y_2 t : h) periods.putAll(t.periods);
    }
}
