/*
 * Persists the access token, refresh token and expiry time in a private preferences file and
 * answers expiry checks against that stored time. Refreshing goes through the remote service,
 * while storing and clearing act on all three keys in one synchronous commit.
 */
package com.eldevan.mountainview.auth.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.eldevan.mountainview.apis.EllisIslandService;
import com.eldevan.mountainview.auth.api.AuthenticationTokens;

import org.joda.time.Duration;
import org.joda.time.LocalDateTime;

import rx.Observable;

public class SharedPrefCredentialStore extends CredentialStore {

    protected SharedPreferences sharedPreferences;

    public SharedPrefCredentialStore(@NonNull Context context) {
        sharedPreferences = context.getSharedPreferences("com.eldevan.mountainview.prefs.creds", Context.MODE_PRIVATE);
    }

    @Override
    protected Observable<AuthenticationTokens.Credentials> refresh(String refreshToken) {
        return EllisIslandService.getService().refresh(refreshToken);
    }

    @Override
    public boolean expiresWithinDuration(Duration duration) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime upcomingExpiry = now.plus(duration);
        // A missing expiration falls back to 0 millis, the epoch, so with nothing stored the
        // credentials are reported as expiring.
        LocalDateTime expiration = new LocalDateTime(sharedPreferences.getLong("com.eldevan.mountainview.prefs.creds.expiration", 0L));

        // True when now plus the duration reaches or passes expiry; e.g. expiry in 3 minutes gives
        // true for a 5 minute duration and false for a 2 minute one.
        return !upcomingExpiry.isBefore(expiration);
    }

    @Override
    public void storeCredentials(AuthenticationTokens.Credentials creds) {
        // commit writes synchronously on the calling thread, so all three values are saved before
        // this returns.
        sharedPreferences.edit()
                .putString("com.eldevan.mountainview.prefs.creds.access", creds.getAccessToken())
                .putString("com.eldevan.mountainview.prefs.creds.refresh", creds.getRefreshToken())
                .putLong("com.eldevan.mountainview.prefs.creds.expiration", creds.getExpirationMillis())
                .commit();
    }

    @Override
    public String fetchAccessToken() {
        return sharedPreferences.getString("com.eldevan.mountainview.prefs.creds.access", null);
    }

    @Override
    public String fetchRefreshToken() {
        return sharedPreferences.getString("com.eldevan.mountainview.prefs.creds.refresh", null);
    }

    @Override
    public void clearTokens() {
        // Removing the expiration as well makes later expiry checks read 0 and report the
        // credentials as expiring.
        sharedPreferences.edit()
                .remove("com.eldevan.mountainview.prefs.creds.access")
                .remove("com.eldevan.mountainview.prefs.creds.refresh")
                .remove("com.eldevan.mountainview.prefs.creds.expiration")
                .commit();
    }
}
