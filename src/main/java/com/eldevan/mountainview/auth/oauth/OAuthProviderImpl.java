/*
 * Shared base for the Facebook and Google providers: initialize hands out one lazily created
 * manager per mode, and subclasses report outcomes through the execute methods. A successful login
 * is stored in thirdPartyLogin and posted to EllisIslandService.beginOAuth under its provider name
 * and JSON wrapper; the server's LoginResult, or a failure, then reaches the OAuthLoginCallback
 * set by setCallback, so setCallback must run before a login finishes.
 */
package com.eldevan.mountainview.auth.oauth;

import android.content.Intent;
import android.util.Log;

import com.eldevan.mountainview.apis.EllisIslandService;
import com.eldevan.mountainview.auth.api.LoginResult;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class OAuthProviderImpl implements OAuthLoginProvider {

    /**
     * Static, so every caller of initialize shares the same manager and its registered SDK
     * callbacks.
     */
    private static FacebookOAuthManager fbManager;
    private static GoogleOAuthManager gManager;
    private OAuthLoginCallback loginCallback;
    public ThirdPartyLogin thirdPartyLogin;

    public OAuthProviderImpl() {
    }

    /**
     * Returns null for NONE or a null mode.
     */
    public static OAuthLoginProvider initialize(Mode theMode) {
        OAuthProviderImpl result = null;
        if (theMode == Mode.FACEBOOK) {
            if (fbManager == null)
                fbManager = new FacebookOAuthManager();
            result = fbManager;
        } else if (theMode == Mode.GOOGLE) {
            if (gManager == null)
                gManager = new GoogleOAuthManager();
            result = gManager;
        }


        return result;
    }

    public abstract boolean isValid();

    protected void executeSuccessCallback(ThirdPartyLogin token) {
        this.thirdPartyLogin = token;
        this.performServerActions(this.thirdPartyLogin);
    }

    protected void executeCancelCallback() {
        // Cancel and error outcomes are dropped when no callback has been set.
        if (loginCallback != null)
            loginCallback.finishWithCancel();
    }

    protected void executeErrorCallback(Throwable error) {
        if (loginCallback != null)
            loginCallback.finishWithError(error);
    }

    /**
     * The Retrofit call is asynchronous; the outcome reaches the callback when the server replies.
     */
    protected void performServerActions(ThirdPartyLogin token) {
        EllisIslandService.getService().beginOAuth(token.getProviderName(), token.toSerializableAsJson(), new Callback<LoginResult>() {
            @Override
            public void success(LoginResult registration, Response response) {
                loginCallback.finishWithLoginResult(registration);
            }

            @Override
            public void failure(RetrofitError error) {
                // Failures are logged when a message exists, then passed to the error callback.
                if (error.getMessage() != null) {
                    Log.d("OAuthFeedback", error.getMessage());
                }
                executeErrorCallback(error);
            }
        });
    }

    protected void setCallback(OAuthLoginCallback callback) {
        this.loginCallback = callback;
    }

    public abstract void initializeAndSetLogin();

    public abstract void logout();

    @Override
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);


}
