/*
 * Holds a Google account email and server auth code as a ThirdPartyLogin, valid whenever the code
 * is non-null; the wrapper sends the code in its code field along with the device id.
 */
package com.eldevan.mountainview.auth.oauth;

import com.eldevan.mountainview.MountainViewApplication;

public class GoogleLogin implements ThirdPartyLogin {
    /**
     * Provider name the server receives for Google logins.
     */
    private static final String providerName = "gplus";
    String email;
    String token;

    public GoogleLogin(String currentAccount, String token) {
        this.email = currentAccount;
        this.token = token;
    }

    @Override
    public boolean isValid() {
        return token != null;
    }

    @Override
    public String getEmail() {
        String result;
        if (this.isValid()) {
            result = email;
        } else {
            result = null;
            // With no token the email is dropped as well as withheld.
            email = null;
        }

        return result;

    }

    @Override
    public String getAuthenticationToken() {
        return token;
    }

    @Override
    public String getProviderName() {
        return providerName;
    }

    @Override
    public ThirdPartyLoginWrapper toSerializableAsJson() {
        return new GoogleLoginWrapper(this.token);
    }

    static class GoogleLoginWrapper implements ThirdPartyLoginWrapper {
        String code;
        String device_id = MountainViewApplication.getSettingsProvider().getSettings().getDeviceId();

        public GoogleLoginWrapper(String token) {
            code = token;
        }

    }


}
