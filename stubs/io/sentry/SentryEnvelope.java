// Stand-in for Sentry's SentryEnvelope (library not served here): header event id a, items b.
package io.sentry;

import io.sentry.protocol.t_2;
import java.util.List;

public class SentryEnvelope extends g1_2 {
    public final t_2 a;
    public final List<l1_2> b;
    public SentryEnvelope(t_2 a, List<l1_2> b) { this.a = a; this.b = b; }
}
