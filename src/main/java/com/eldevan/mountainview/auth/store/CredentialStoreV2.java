/*
 * Persists an access token, a refresh token and the access-token expiry under three keys in the
 * injected SharedPreferences, and reads each one back on its own. storeCredentials writes all
 * three in one editor and clearTokens removes all three in one, so the getters see whatever the
 * last edit left. The getters read preferences directly and cache nothing. sharedPreferences must
 * be assigned before any method runs, since every method dereferences it.
 */
package com.eldevan.mountainview.auth.store;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.models.v2.auth.AuthenticationTokens;
import com.eldevan.mountainview.utils.Option;
import com.tordalia.authentication.CredentialStoreV2Provider;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class CredentialStoreV2 implements CredentialStoreV2Provider {

    /**
     * The shared prefix keeps these keys apart from other entries that may live in the same
     * preferences file.
     */
    private static final String PREFIX = "com.eldevan.mountainview.prefs.creds.v2.";

    private static final String PREF_KEY_ACCESS_TOKEN = PREFIX + "access";
    private static final String PREF_KEY_EXPIRATION = PREFIX + "expiration";
    private static final String PREF_KEY_REFRESH_TOKEN = PREFIX + "refresh";

    public SharedPreferences sharedPreferences;
    public UserStoreTracker tracker;

    @Override
    public void storeCredentials(@NonNull AuthenticationTokens tokens) {

        // commit() writes to disk on the calling thread before returning; its boolean success
        // result is discarded here.
        sharedPreferences.edit()
                .putString(PREF_KEY_ACCESS_TOKEN, tokens.accessToken())
                .putString(PREF_KEY_REFRESH_TOKEN, tokens.refreshToken())
                .putLong(PREF_KEY_EXPIRATION, tokens.accessTokenExpiration())
                .commit();
    }

    @Nullable
    @Override
    public String getAccessToken() {
        return fetchAccessToken().orNull;
    }

    @Nullable
    @Override
    public DateTime getAccessTokenExpiration() {
        // 0 is the default when the key is missing, so a missing key and a stored value of 0 look
        // the same.
        long accessTokenExpirationMillis = sharedPreferences.getLong(PREF_KEY_EXPIRATION, 0);

        // Both no stored expiry and a stored 0 end here with null rather than a DateTime.
        if (accessTokenExpirationMillis == 0) return null;

        // The stored long is read as epoch milliseconds and shown in UTC.
        return new DateTime(accessTokenExpirationMillis, DateTimeZone.UTC);
    }

    @Nullable
    @Override
    public String getRefreshToken() {
        // The key is read with a null default, so a missing refresh token yields null.
        return Option.of(sharedPreferences.getString(PREF_KEY_REFRESH_TOKEN, null)).orNull;
    }

    public final Option<String> fetchAccessToken() {
        return Option.of(sharedPreferences.getString(PREF_KEY_ACCESS_TOKEN, null));
    }

    /**
     * The stored access token as a one-value stream, for calls that send it themselves; the
     * client's authenticator refreshes it when a call answers 401. Errors when no one is signed in.
     */
    public final rx.Observable<String> fetchUpToDateAccessToken() {
        final Option<String> token = fetchAccessToken();
        // isEmpty is checked first, so get() is only reached when a token is present.
        return token.isEmpty ? rx.Observable.error(new IllegalStateException("No access token stored")) : rx.Observable.just(token.get());
    }

    public final void clearTokens() {
        // apply() updates the in-memory preferences at once and writes to disk later, so the
        // getters see the cleared keys immediately.
        sharedPreferences.edit()
                .remove(PREF_KEY_ACCESS_TOKEN)
                .remove(PREF_KEY_REFRESH_TOKEN)
                .remove(PREF_KEY_EXPIRATION)
                .apply();
    }
}
