/*
 * Keeps the app's login tokens. Subclasses decide how the access token is read, stored, checked
 * for expiry and refreshed. This class itself reads the refresh token from a private
 * SharedPreferences file and clears all three token entries there. getAccessToken ties these
 * together, calling the abstract hooks in a fixed order.
 */
package com.eldevan.mountainview.auth.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.eldevan.mountainview.auth.api.AuthenticationTokens;
import com.eldevan.mountainview.helpers.HopperClientUtils;

import org.joda.time.Duration;

import rx.Observable;

public abstract class CredentialStore {
    /**
     * Set only by the Context constructor; fetchRefreshToken and clearTokens read it.
     */
    private SharedPreferences sharedPreferences;

      private static final String HopperCredentialsPreferences = "com.eldevan.mountainview.prefs.creds";
      private static final String HopperCredentialsAccessToken = "com.eldevan.mountainview.prefs.creds.access";
      private static final String HopperCredentialsRefreshToken = "com.eldevan.mountainview.prefs.creds.refresh";
      private static final String HopperCredentialsExpiration = "com.eldevan.mountainview.prefs.creds.expiration";

      CredentialStore(Context context) {
            // MODE_PRIVATE limits the preference file to this app.
            sharedPreferences = context.getSharedPreferences(HopperCredentialsPreferences, Context.MODE_PRIVATE);
      }

      /**
       * Leaves sharedPreferences null, so subclasses built this way must not call
       * fetchRefreshToken or clearTokens.
       */
      protected CredentialStore() {
      }

      protected abstract Observable<AuthenticationTokens.Credentials> refresh(String refreshToken);

      public abstract boolean expiresWithinDuration(Duration duration);

      public abstract void storeCredentials(AuthenticationTokens.Credentials creds);

      public abstract String fetchAccessToken();

      public boolean hasAccessToken() {
            // Only a null token counts as absent here.
            return fetchAccessToken() != null;
      }

      /**
       * Emits the stored access token, refreshed and stored first when it expires within the token
       * delay. Fails with AccessTokenDoesNotExistException when no token is stored.
       */
      public Observable<String> getAccessToken() {
            if (!hasAccessToken()) {
                  return Observable.error(new AccessTokenDoesNotExistException());
            }
            // A token whose expiry lies beyond V1_TOKEN_EXPIRATION_DELAY is emitted directly, with
            // no refresh call.
            if (!expiresWithinDuration(HopperClientUtils.V1_TOKEN_EXPIRATION_DELAY)) {
                  return Observable.just(fetchAccessToken());
            }
            // doOnNext stores the new credentials before map emits their access token, so each
            // subscriber receives a token that has already been saved.
            return refresh(fetchRefreshToken())
                  .doOnNext(this::storeCredentials)
                  .map(AuthenticationTokens.Credentials::getAccessToken);
      }

      public static class AccessTokenDoesNotExistException extends RuntimeException {
      }

      public String fetchRefreshToken() {
            // Returns null when no refresh token has been stored.
            return sharedPreferences.getString(HopperCredentialsRefreshToken, null);
      }

      public void clearTokens() {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            sharedPreferences.edit()
                  .remove(HopperCredentialsAccessToken)
                  .remove(HopperCredentialsRefreshToken)
                  .remove(HopperCredentialsExpiration)
                  .apply();
      }
}
