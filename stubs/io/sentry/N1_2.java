// Stand-in for Sentry's SentryReplayOptions: c mask / d unmask view classes, e quality, f frame rate.
package io.sentry;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class N1_2 {
    public final Set<String> c = new CopyOnWriteArraySet<>(List.of("android.widget.TextView", "android.widget.ImageView")), d = new CopyOnWriteArraySet<>();
    public SentryReplayQuality e = SentryReplayQuality.MEDIUM;
    public int f = 1;
}
