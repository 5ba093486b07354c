// Stand-in for media3's Player.Listener (library not served here): the callbacks this project's events reach.
package f0;

public interface PlayerListener {
    void onVideoSizeChanged(h0_2 size);

    void onPositionDiscontinuity(int reason, long positionUs);
}
