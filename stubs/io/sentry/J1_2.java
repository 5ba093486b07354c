// Stand-in for Sentry's SentryOptions under its obfuscated name: SentryOptions does the work.
package io.sentry;

public class J1_2 extends SentryOptions {
}
