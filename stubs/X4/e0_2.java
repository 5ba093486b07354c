// Stand-in for R8-merged statics: f = the Sentry protocol deserializers by kind, a = Operation.State.applyState.
package X4;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.OperationState;
import io.sentry.D0_2;
import io.sentry.ILogger;
import io.sentry.JsonObjectReader;
import io.sentry.protocol.D_2;
import io.sentry.protocol.o_2;
import io.sentry.protocol.r_2;
import io.sentry.protocol.t_2;

public final class e0_2 {
    public static Object f(int kind, D0_2 reader, ILogger logger) {
        return ((JsonObjectReader) reader).a(kind == 11 ? r_2.class : kind == 22 ? D_2.class : kind == 13 ? t_2.class : o_2.class);
    }
    public static void a(OperationState state, ViewGroup container, View view) { state.applyState(view, container); }
}
