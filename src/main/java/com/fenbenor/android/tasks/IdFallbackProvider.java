package com.fenbenor.android.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * The device id used when no advertising id can be had ("android_idfv"): the Android id, or else a
 * random id made once and kept in shared preferences.
 */
public final class IdFallbackProvider {

    private IdFallbackProvider() {
    }

    public static String a(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty()) {
            return androidId;
        }
        SharedPreferences preferences = context.getSharedPreferences("rxbeacon", Context.MODE_PRIVATE);
        String stored = preferences.getString("rxbeacon_idfv", null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            preferences.edit().putString("rxbeacon_idfv", stored).apply();
        }
        return stored;
    }
}
