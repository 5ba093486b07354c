// Stand-in for Firebase's messaging Metadata (library not served here): the installation id, made once and kept.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public final class Metadata {
    private final SharedPreferences prefs;
    public Metadata(Context context) { prefs = context.getSharedPreferences("com.google.firebase.messaging.installation", Context.MODE_PRIVATE); }
    public synchronized String a() {
        String id = prefs.getString("fid", null);
        if (id == null) prefs.edit().putString("fid", id = UUID.randomUUID().toString()).commit();
        return id;
    }
}
