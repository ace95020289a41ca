package com.eldevan.mountainview.auth.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Tokens live in a private SharedPreferences file. These key strings must match wherever the
 * tokens are written.
 */
public final class CredentialStore {
    private SharedPreferences sharedPreferences;

      private static final String HopperCredentialsPreferences = "com.eldevan.mountainview.prefs.creds";
      private static final String HopperCredentialsAccessToken = "com.eldevan.mountainview.prefs.creds.access";
      private static final String HopperCredentialsRefreshToken = "com.eldevan.mountainview.prefs.creds.refresh";
      private static final String HopperCredentialsExpiration = "com.eldevan.mountainview.prefs.creds.expiration";

      CredentialStore(Context context) {
            sharedPreferences = context.getSharedPreferences(HopperCredentialsPreferences, Context.MODE_PRIVATE);
      }

      public String fetchRefreshToken() {
            // Returns null when no refresh token is stored.
            return sharedPreferences.getString(HopperCredentialsRefreshToken, null);
      }

      /**
       * apply() updates the in-memory values at once and writes to disk later. All three keys go
       * in one edit.
       */
      public void clearTokens() {
            sharedPreferences.edit()
                  .remove(HopperCredentialsAccessToken)
                  .remove(HopperCredentialsRefreshToken)
                  .remove(HopperCredentialsExpiration)
                  .apply();
      }
}
