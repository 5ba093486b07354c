// Stand-in for Sentry's Breadcrumb (library not served here).
package io.sentry;

public class e_2 {
}
