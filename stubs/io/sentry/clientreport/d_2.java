// Stand-in for Sentry's DiscardReason (library not served here): no constant is used.
package io.sentry.clientreport;

public enum d_2 {
}
