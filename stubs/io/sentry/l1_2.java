// Stand-in for Sentry's SentryEnvelopeItem (library not served here): item type a, payload b.
package io.sentry;

public class l1_2 {
    public final String a;
    public final byte[] b;
    public l1_2(String a, byte[] b) { this.a = a; this.b = b; }
}
