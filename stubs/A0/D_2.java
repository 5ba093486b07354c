// Stand-in for media3's SeekMap (library not served here): only the members this project calls.
package A0;

public interface D_2 {
    long j();

    boolean e();
}
