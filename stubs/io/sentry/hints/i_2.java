// Stand-in for the relocated static getter of the app's context (R8 moved it here): returns the Application.
package io.sentry.hints;

import android.content.Context;

public final class i_2 {
    public static Context x() {
        return com.foxie.foxvpn.Application.instance;
    }
}
