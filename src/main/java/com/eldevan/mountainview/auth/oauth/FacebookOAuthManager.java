/*
 * Drives Facebook sign-in through the SDK's LoginManager: authenticate stores the callback, then
 * either starts the read-permission login or, when a live token is already held, goes straight to
 * initializeAndSetLogin. The SDK answers through fbCallback, which stores the new token and
 * continues on the same path, so the activity must forward onActivityResult to callbackManager for
 * results to arrive. initializeAndSetLogin wraps the token in a FacebookLogin and passes it to the
 * base class for the server call.
 */
package com.eldevan.mountainview.auth.oauth;

import android.content.Context;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.Collection;

public class FacebookOAuthManager extends OAuthProviderImpl {
    private static final Collection<String> fbPermissions = Arrays.asList("public_profile", "email");
    private Context context;
    private FacebookCallback<LoginResult> fbCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            accessToken = loginResult.getAccessToken();
            initializeAndSetLogin();
        }

        @Override
        public void onCancel() {
            executeCancelCallback();
        }

        @Override
        public void onError(FacebookException error) {
            executeErrorCallback(error);
        }
    };
    private AccessToken accessToken;
    private CallbackManager callbackManager;

    public FacebookOAuthManager() {
        this.accessToken = AccessToken.getCurrentAccessToken();
        this.callbackManager = CallbackManager.Factory.create();
        // Registered once in the constructor, so this one callback serves every later login;
        // OAuthProviderImpl keeps a single instance per mode.
        LoginManager.getInstance().registerCallback(callbackManager, fbCallback);
    }

    @Override
    public void authenticate(OAuthLoginCallback callback) {
        setCallback(callback);
        if (accessToken == null || accessToken.isExpired()) {
            LoginManager manager = LoginManager.getInstance();
            manager.logInWithReadPermissions(callback.getActivity(), fbPermissions);
        } else {
            initializeAndSetLogin();
        }
    }


    @Override
    public boolean isValid() {
        return accessToken != null && !accessToken.isExpired();
    }

    @Override
    public void initializeAndSetLogin() {
        if (accessToken != null) {
            this.thirdPartyLogin = new FacebookLogin(accessToken);
        }
        // With a null token the previous thirdPartyLogin is sent unchanged.
        executeSuccessCallback(this.thirdPartyLogin);
    }

    @Override
    public void logout() {
        LoginManager.getInstance().logOut();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void disconnect() {
        //nothing to disconnect
    }
}
