/*
 * Holds a Facebook access token and email as a ThirdPartyLogin, and turns the token into a
 * wrapper, with the device id, for the server's OAuth call. Validity depends only on the token
 * being present and unexpired, and getEmail clears the stored email once the token is invalid.
 */
package com.eldevan.mountainview.auth.oauth;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.eldevan.mountainview.MountainViewApplication;

import org.parceler.Parcel;

@Parcel
public class FacebookLogin implements ThirdPartyLogin {
    /**
     * Sent to the server as the provider name for Facebook logins.
     */
    static final String providerName = "facebook_access_token";
    /**
     * Shared by all instances; each construction writes the same fields value into it again.
     */
    static Bundle FieldsBundle = new Bundle();
    String email;
    AccessToken accessToken;

    public FacebookLogin(AccessToken accessToken) {
        FieldsBundle.putString("fields", "id,name,email");
        this.accessToken = accessToken;
    }

    //have no-args constructor for parcelable
    public FacebookLogin() {
        // Takes the SDK's current token, which may be null; unparceling then overwrites
        // accessToken and email.
        this(AccessToken.getCurrentAccessToken());
    }

    @Override
    public boolean isValid() {
        return accessToken != null && !accessToken.isExpired();
    }

    @Override
    public String getEmail() {
        String result;
        if (this.isValid()) {
            result = email;
        } else {
            result = null;
            email = null;
        }

        return result;
    }

    @Override
    public String getAuthenticationToken() {
        return accessToken.getToken();
    }

    @Override
    public ThirdPartyLoginWrapper toSerializableAsJson() {
        return new FacebookLoginWrapper(this.accessToken.getToken());
    }

    @Override
    public String getProviderName() {
        return providerName;
    }

    static class FacebookLoginWrapper implements ThirdPartyLoginWrapper {
        String access_token;
        /**
         * Filled from app settings when the wrapper is created, next to the token.
         */
        String device_id = MountainViewApplication.getSettingsProvider().getSettings().getDeviceId();

        public FacebookLoginWrapper(String token) {
            access_token = token;
        }

    }

}
