// Stand-in for Sentry's ObjectWriter (library not served here); H3.d_2 implements it.
package io.sentry;

public interface E0_2 {
}
