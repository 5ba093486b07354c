// Stand-in for Firebase's messaging Store (library not served here): the shared preferences that hold tokens.
package store;

import android.content.Context;
import android.content.SharedPreferences;

public final class TokenStore {
    public final SharedPreferences preferences;
    public TokenStore(Context context) { preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE); }
}
