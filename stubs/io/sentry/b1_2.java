// Stand-in for Sentry's SentryBaseEvent (library not served here): the fields the event serializer/deserializer use.
package io.sentry;

import io.sentry.protocol.D_2;
import io.sentry.protocol.c_2;
import io.sentry.protocol.o_2;
import io.sentry.protocol.r_2;
import io.sentry.protocol.t_2;
import java.util.List;
import java.util.Map;

public abstract class b1_2 {
    public t_2 a;
    public final c_2 b = new c_2();
    public r_2 c;
    public o_2 d;
    public Map e, o;
    public String f, g, h, k, l;
    public D_2 i;
    public List m;
    public io.sentry.protocol.d_2 n;
}
