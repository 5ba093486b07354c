package com.google.firebase.messaging;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Success step that stores a fresh token and raises onNewToken when it differs from the cached
 * one.
 */
public final class o_2 implements tasks.SuccessStep {
    public final w_2 cachedToken;
    public final FirebaseMessaging messaging;
    public final String senderId;

    public o_2(FirebaseMessaging simFMS, String localSenderId, w_2 localCacheToken) {
        this.messaging = simFMS;
        this.senderId = localSenderId;
        this.cachedToken = localCacheToken;
    }

    @Override // tasks.SuccessStep
    public final tasks.TaskResult then(Object token) {
        tasks.TaskResult success;
        FirebaseMessaging simFMS = this.messaging;
        String localSenderId = this.senderId;
        w_2 localCacheToken = this.cachedToken;
        String serverToken = (String) token;
        store.TokenStore FMTS = FirebaseMessaging.c(simFMS.b);
        core.AppInstance clientFCMApp = simFMS.a;
        clientFCMApp.checkActive();
        // The default app uses no prefix, so sender "123" is stored under "|T|123|*".
        String prefix = "[DEFAULT]".equals(clientFCMApp.name) ? "" : clientFCMApp.persistenceKey();
        String installationId = simFMS.h.a();
        // Locks the store so concurrent writers cannot interleave. When w_2.a returns null,
        // nothing is written.
        synchronized (FMTS) {
            String updatedToken = w_2.a(System.currentTimeMillis(), serverToken, installationId);
            if (updatedToken != null) {
                SharedPreferences.Editor editorFMTS = ((SharedPreferences) FMTS.preferences).edit();
                editorFMTS.putString(prefix + "|T|" + localSenderId + "|*", updatedToken);
                // commit writes synchronously, so the token is on disk before the broadcast.
                editorFMTS.commit();
            }
        }
        // Only a missing or different cached token triggers the broadcast, and only for the
        // default app.
        if (localCacheToken == null || !serverToken.equals(localCacheToken.a)) {
            String str = "FirebaseMessaging";
            core.AppInstance clientNewTokenApp = simFMS.a;
            clientNewTokenApp.checkActive();
            if ("[DEFAULT]".equals(clientNewTokenApp.name)) {
                // Level 3 is Log.DEBUG.
                if (Log.isLoggable(str, 3)) {
                    clientNewTokenApp.checkActive();
                    Log.d(str, "Invoking onNewToken for app: " + clientNewTokenApp.name);
                }
                Intent newTokenIntent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                newTokenIntent.putExtra("token", serverToken);
                new j_2(simFMS.b).b(newTokenIntent);
            }
        }
        success = com.bumptech.glide.d_2.x(serverToken);
        return success;
    }
}
