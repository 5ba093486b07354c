/*
 * Runs once a messaging token has been fetched. It stores the token in shared preferences under a
 * key built from the app prefix and the sender id. When the token differs from the cached one, it
 * passes a NEW_TOKEN intent carrying the token on, for the default app only. It then returns the
 * task built from the token.
 */
package com.google.firebase.messaging;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public final class o_2 implements tasks.SuccessStep {
    public final w_2 cachedToken;
    public final FirebaseMessaging messaging;
    public final String senderId;

    public o_2(FirebaseMessaging messaging, String senderId, w_2 cachedToken) {
        this.messaging = messaging;
        this.senderId = senderId;
        this.cachedToken = cachedToken;
    }

    @Override // tasks.SuccessStep
    public final tasks.TaskResult then(Object token) {
        String serverToken = (String) token;
        store.TokenStore tokenStore = FirebaseMessaging.c(messaging.b);
        core.AppInstance app = messaging.a;
        app.checkActive();
        // The default app uses an empty prefix, so for sender id S the key becomes "|T|S|*"; any
        // other app puts its persistence key in front.
        String prefix = "[DEFAULT]".equals(app.name) ? "" : app.persistenceKey();
        String installationId = messaging.h.a();
        synchronized (tokenStore) {
            String updatedToken = w_2.a(System.currentTimeMillis(), serverToken, installationId);
            // Nothing is written when the encoded value is null, which leaves any earlier entry
            // for this key in place.
            if (updatedToken != null) {
                SharedPreferences.Editor editor = tokenStore.preferences.edit();
                editor.putString(prefix + "|T|" + senderId + "|*", updatedToken);
                // commit() writes synchronously, so the stored token is persisted before the
                // new-token notification below.
                editor.commit();
            }
        }
        // A missing cached token counts as a change, so the first token fetched always reaches the
        // notification check.
        if (cachedToken == null || !serverToken.equals(cachedToken.a)) {
            core.AppInstance clientNewTokenApp = messaging.a;
            clientNewTokenApp.checkActive();
            // Apps other than the default one still store the token but never get the NEW_TOKEN
            // intent.
            if ("[DEFAULT]".equals(clientNewTokenApp.name)) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    clientNewTokenApp.checkActive();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + clientNewTokenApp.name);
                }
                Intent newTokenIntent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                newTokenIntent.putExtra("token", serverToken);
                new j_2(messaging.b).b(newTokenIntent);
            }
        }
        return com.bumptech.glide.d_2.x(serverToken);
    }
}
