// Stand-in for media3's MediaSource.MediaPeriodId (library not served here): only the members this project calls.
package t0;

import java.util.Objects;

public class C_2 {
    public Object a;
    public int adGroupIndex = -1;

    public boolean b() { return adGroupIndex != -1; }

    @Override
    public boolean equals(Object o) { return o instanceof C_2 c && Objects.equals(a, c.a) && adGroupIndex == c.adGroupIndex; }
}
