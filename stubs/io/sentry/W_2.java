// Stand-in for Sentry's ITransaction (library not served here): only used as a key.
package io.sentry;

public interface W_2 {
}
