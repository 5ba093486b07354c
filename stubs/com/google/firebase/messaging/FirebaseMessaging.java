// Stand-in for Firebase's FirebaseMessaging (library not served here): the token store, app, metadata and blocking token fetch.
package com.google.firebase.messaging;

import android.content.Context;
import java.util.concurrent.Callable;
import org.json.JSONObject;

public class FirebaseMessaging {
    public static store.TokenStore k;
    public final core.AppInstance a;
    public final Context b;
    public final Metadata h;
    private final String senderId;
    private final Callable<String> rpc;
    public FirebaseMessaging(core.AppInstance app, Context context, String senderId, Callable<String> rpc) {
        a = app;
        b = context;
        h = new Metadata(context);
        this.senderId = senderId;
        this.rpc = rpc;
    }
    public static synchronized store.TokenStore c(Context context) {
        if (k == null) k = new store.TokenStore(context);
        return k;
    }
    // Blocking token fetch: the stored token when there is one, else a new one from the server, stored by o_2.
    public Object a() throws Exception {
        a.checkActive();
        String prefix = "[DEFAULT]".equals(a.name) ? "" : a.persistenceKey();
        String json = c(b).preferences.getString(prefix + "|T|" + senderId + "|*", null);
        if (json != null) return new JSONObject(json).getString("token");
        String token = rpc.call();
        new o_2(this, senderId, null).then(token);
        return token;
    }
}
