// Stand-in for a media3 video sink listener (library not served here): the two callbacks this project calls.
package y0;

public interface B_2 {
    void e();

    void f();
}
