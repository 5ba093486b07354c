// Stand-in for Firebase's FcmLifecycleCallbacks (library not served here): logs a notification open.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class k_2 {
    public void a(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null && "1".equals(extras.getString("google.c.a.e"))) Log.d("FirebaseMessaging", "Notification opened: " + extras.getString("google.message_id"));
    }
}
