// Stand-in for Firebase's FcmBroadcastProcessor (library not served here): delivers a messaging intent to the app.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

public final class j_2 {
    private final Context context;
    public j_2(Context context) { this.context = context; }
    public void b(Intent intent) { context.sendBroadcast(intent.setPackage(context.getPackageName())); }
}
