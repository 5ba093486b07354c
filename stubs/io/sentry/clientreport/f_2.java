// Stand-in for Sentry's IClientReportRecorder (library not served here).
package io.sentry.clientreport;

import io.sentry.g1_2;
import io.sentry.i_2;
import io.sentry.l1_2;

public interface f_2 {
    g1_2 e(g1_2 envelope);
    void b(d_2 reason, i_2 category);
    void d(d_2 reason, i_2 category, long quantity);
    void f(d_2 reason, l1_2 item);
    void g(d_2 reason, g1_2 envelope);
}
