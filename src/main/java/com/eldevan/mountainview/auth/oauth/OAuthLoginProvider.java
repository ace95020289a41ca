/*
 * Contract for a login provider: authenticate with a callback, take forwarded activity results,
 * and disconnect or log out; Mode picks the provider.
 */
package com.eldevan.mountainview.auth.oauth;

import android.content.Intent;

public interface OAuthLoginProvider {

    void authenticate(OAuthLoginCallback loginCallback);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void disconnect();

    public enum Mode {
        FACEBOOK,
        GOOGLE,
        NONE
    }

    void logout();

}
