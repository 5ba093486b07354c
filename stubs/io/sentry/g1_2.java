// Stand-in for Sentry's SentryEnvelope under its obfuscated name; SentryEnvelope extends it and holds the content.
package io.sentry;

public class g1_2 {
}
