// Stand-in for Sentry's DataCategory (library not served here): no constant is used.
package io.sentry;

public enum i_2 {
}
