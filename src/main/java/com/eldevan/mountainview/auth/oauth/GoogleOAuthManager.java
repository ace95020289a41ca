/*
 * Runs Google sign-in through a GoogleApiClient bound to the caller's activity: authenticate
 * builds the client on first use, asking for email and a server auth code, or reconnects it, then
 * launches the sign-in intent. The activity must forward results to onActivityResult, where a
 * successful result becomes a GoogleLogin passed to the base class for the server call, after
 * which the client signs out; a failed result reports a cancel and disconnects.
 */
package com.eldevan.mountainview.auth.oauth;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;

import rx.Observable;

public class GoogleOAuthManager extends OAuthProviderImpl implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Accepted in onActivityResult alongside RC_SIGN_IN, though the resolutions and dialogs here
     * are started with RC_SIGN_IN.
     */
    static final int REQUEST_CODE_RECOVER_FROM_PLAY_SERVICES_ERROR = 1001;
    private static final int RC_SIGN_IN = 1;
    private static final String TAG = "PlayServices";
    private Context context;
    private GoogleApiClient googleApiClient;

    /**
     * isResolving blocks a second resolution while one is open; shouldResolve must be true for
     * onConnectionFailed to act at all.
     */
    private boolean isResolving = false;
    private boolean shouldResolve = false;


    public GoogleOAuthManager() {
    }

    @Override
    public void authenticate(OAuthLoginCallback callback) {
        setCallback(callback);
        // The activity must be a FragmentActivity, since the client builder and
        // startActivityForResult both cast it.
        context = callback.getActivity();
        if (googleApiClient != null)
            googleApiClient.connect();
        else {
            // Built once per manager; enableAutoManage ties the client's connection to the
            // activity lifecycle and reports failures to this class.
            googleApiClient = new GoogleApiClient.Builder(context)
                    .enableAutoManage(((FragmentActivity)context), this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                            .build())
                    .build();
        }
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        ((FragmentActivity)context).startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are ignored, so an activity can forward all of its
        // results here.
        if (requestCode == RC_SIGN_IN || requestCode == REQUEST_CODE_RECOVER_FROM_PLAY_SERVICES_ERROR) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }

    }

    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            // Turns the account into a GoogleLogin with its email and server auth code and sends
            // it through executeSuccessCallback before the subscriber runs.
            final Observable<GoogleLogin> observable = Observable.just(result.getSignInAccount())
                    .map((signInAccount) -> new GoogleLogin(signInAccount.getEmail(), signInAccount.getServerAuthCode()))
                    .doOnNext((login) -> executeSuccessCallback(login));
            // Sign out of the Google client once the login has been handed on
            observable.subscribe((login) -> {
                // Sign-out is skipped when the client is missing or not connected.
                if (googleApiClient != null && googleApiClient.isConnected())
                    Auth.GoogleSignInApi.signOut(googleApiClient);
            });
        } else {
            // A failed or dismissed sign-in is reported as a cancel, not an error, and the client
            // is disconnected.
            executeCancelCallback();
            disconnect();
        }
    }

    @Override
    public void disconnect() {
        if (googleApiClient != null)
            googleApiClient.disconnect();
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed:" + connectionResult);

        if (!isResolving && shouldResolve) {
            if (connectionResult.hasResolution()) {
                try {
                    if (context instanceof Activity) {
                        // The resolution reports back under RC_SIGN_IN; isResolving is set only
                        // once it has started.
                        connectionResult.startResolutionForResult((Activity) context, RC_SIGN_IN);
                        isResolving = true;
                    }
                } catch (IntentSender.SendIntentException e) {
                    Log.e(TAG, "Could not resolve ConnectionResult.", e);
                    isResolving = false;
                    googleApiClient.connect();
                }
            } else {
                // Could not resolve the connection result, show the user an
                // error dialog.
                showErrorDialog(connectionResult);
            }
        }
    }

    private void showErrorDialog(ConnectionResult connectionResult) {
        GoogleApiAvailability apiAvailability =
                GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this.context);
        // The dialog path runs only when Play Services itself is unavailable; a failure with no
        // resolution and Play Services present leads to no action.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                if (context instanceof Activity) {
                    apiAvailability.getErrorDialog((Activity) context, resultCode,
                            RC_SIGN_IN, new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    // Cancelling the dialog stops further automatic resolution
                                    // attempts.
                                    shouldResolve = false;
                                }
                            })
                            .show();
                }
            } else {
                Log.w(TAG, "Google Play Services Error:" + connectionResult);
                String errorString = apiAvailability.getErrorString(resultCode);

                // An error the user cannot fix is reported as an IllegalStateException carrying
                // the Play Services error text.
                executeErrorCallback(new IllegalStateException(errorString));
                shouldResolve = false;
            }
        }
    }


    @Override
    public boolean isValid() {
        // Valid here only means a client has been built, not that a user is signed in.
        return googleApiClient != null;
    }

    @Override
    public void initializeAndSetLogin() {
    }

    @Override
    public void logout() {
        if (googleApiClient != null && googleApiClient.isConnected())
            googleApiClient.disconnect();
    }
}
