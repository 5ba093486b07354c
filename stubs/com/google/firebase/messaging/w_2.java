// Stand-in for Firebase's Store.Token (library not served here): a cached token and its JSON encoding.
package com.google.firebase.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class w_2 {
    public final String a;
    public w_2(String token) { a = token; }
    public static String a(long timestamp, String token, String installationId) {
        try {
            return new JSONObject().put("token", token).put("installationId", installationId).put("timestamp", timestamp).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
