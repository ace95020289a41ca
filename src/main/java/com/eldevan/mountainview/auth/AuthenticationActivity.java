/*
 * Hosts the sign-in and sign-up flow. On creation it either confirms an existing session through
 * the credential store or shows the login selector, then swaps fragments in one container as the
 * user chooses email, Facebook or Google and moves through registration, device verification and
 * password recovery. Fragments report back through the delegate methods overridden here.
 * Registration steps relaunch this activity as a single-top intent, so onNewIntent can pick the
 * next screen from the registration status. A successful login stores the credentials, sets the
 * user id, refreshes saved items and finishes, optionally starting the intent passed in
 * ACTION_INTENT.
 */
package com.eldevan.mountainview.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.apis.EllisIslandService;
import com.eldevan.mountainview.auth.api.AuthenticationTokens;
import com.eldevan.mountainview.auth.api.LoginFlowErrorHandlingCallback;
import com.eldevan.mountainview.auth.api.Registration;
import com.eldevan.mountainview.auth.api.User;
import com.eldevan.mountainview.auth.flow.ForgotPasswordEnterCodeFragment;
import com.eldevan.mountainview.auth.flow.LoginCompleteRegistrationFragment;
import com.eldevan.mountainview.auth.flow.LoginFragment;
import com.eldevan.mountainview.auth.flow.LoginSelectorFragment;
import com.eldevan.mountainview.auth.flow.ResetPasswordFragment;
import com.eldevan.mountainview.auth.flow.VerificationCodeMethodSelectorFragment;
import com.eldevan.mountainview.auth.flow.VerifyRegistrationEnterCodeFragment;
import com.eldevan.mountainview.auth.home.DeleteOrLogoutDelegate;
import com.eldevan.mountainview.auth.home.DeleteOrLogoutDelegateImpl;
import com.eldevan.mountainview.auth.oauth.OAuthLoginCallback;
import com.eldevan.mountainview.auth.oauth.OAuthLoginProvider;
import com.eldevan.mountainview.auth.oauth.OAuthProviderImpl;
import com.eldevan.mountainview.auth.store.CredentialStore;
import com.eldevan.mountainview.auth.store.SharedPrefCredentialStore;
import com.eldevan.mountainview.fragments.loader.RunningBunnyFragment;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import org.parceler.Parcels;

import retrofit.client.Response;

import rx.Observable;
import rx.subjects.PublishSubject;

public class AuthenticationActivity extends HopperAppCompatActivity implements LoginSelectorFragment.LoginSelectorDelegate {
    /**
     * Extra key for a Parcelable Intent that is started once login completes.
     */
    public static final String ACTION_INTENT = "com.eldevan.mountainview.auth.ACTION_INTENT";
    /**
     * Key under which the wrapped Registration travels through the single-top relaunch done in
     * finished(Registration).
     */
    private static final String RegistrationExtra = "Registration";

    /**
     * Read as a string and attached as "source" to every tracking event from this activity.
     */
    public static final String SOURCE = "com.eldevan.mountainview.auth.AuthenticationActivity.SOURCE";
    /**
     * Every swap uses this tag, so findFragmentByTag returns the current screen, including one the
     * fragment manager restored after recreation.
     */
    private static final String CurrentFragmentTag = "CurrentFragment";

    protected OAuthLoginProvider googleLoginManager, facebookLoginManager;
    /**
     * The supplier reads credentialStore only when called; the field is still null while this
     * initializer runs, because it is set in onCreate.
     */
    protected final DeleteOrLogoutDelegate deleteOrLogoutDelegate = new DeleteOrLogoutDelegateImpl(() -> this.credentialStore);
    protected CredentialStore credentialStore;
    /**
     * Emits true when an OAuth login fails or is canceled; as a PublishSubject, it delivers only
     * to subscribers present at the moment of emission.
     */
    private final PublishSubject<Boolean> canceledLogin = PublishSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_generic_root);
        credentialStore = new SharedPrefCredentialStore(this);
        googleLoginManager = OAuthProviderImpl.initialize(OAuthLoginProvider.Mode.GOOGLE);
        facebookLoginManager = OAuthProviderImpl.initialize(OAuthLoginProvider.Mode.FACEBOOK);
        // Must run after credentialStore is assigned above, because it reads the store straight
        // away.
        attemptToStartIntendedActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both providers receive every activity result.
        facebookLoginManager.onActivityResult(requestCode, resultCode, data);
        googleLoginManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
        facebookLoginManager.disconnect();
        googleLoginManager.disconnect();
    }

    @Override
    public ContextualMixpanelWrapper getActivityWideTrackingArguments(ContextualMixpanelWrapper metric) {
        return super.getActivityWideTrackingArguments(metric).put("source", getIntent().getStringExtra(SOURCE));
    }

    private void attemptToStartIntendedActivity() {
        if (credentialStore.hasAccessToken()) {
            // Verify that we're still logged in
            swapToFragment(new RunningBunnyFragment());
            // While the loader shows, a successful token lookup closes the flow as logged in, and
            // any error logs out and returns to the selector.
            credentialStore.getAccessToken()
                    .subscribe(token -> startIntendedActivity(),
                            error -> completeLogout());
        } else {
            // Reuses a restored screen instead of starting over; only a fresh entry with no
            // current fragment is tracked as SIGN_UP.
            FlowFragment<AuthenticationFlowDelegate> f = (FlowFragment<AuthenticationFlowDelegate>) getSupportFragmentManager().findFragmentByTag(CurrentFragmentTag);
            if (f == null) {
                MixpanelUtils.basicTrack(MixpanelEvent.SIGN_UP, this);
                swapToFragmentNoBackstack(LoginSelectorFragment.newInstance().forLogin(false));
            } else {
                swapToFragmentNoBackstack(f);
            }
        }
    }

    /**
     * Adds the swap to the back stack, so Back returns to the previous screen.
     */
    private void swapToFragment(Fragment frag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.genericFragmentContent, frag, CurrentFragmentTag)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Replaces the screen without a back-stack entry; it is used for the first screen, so Back
     * does not return to an empty container.
     */
    private void swapToFragmentNoBackstack(Fragment frag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.genericFragmentContent, frag, CurrentFragmentTag)
                .commit();
    }

    private void moveToSocialSignUp(Registration registration) {
        swapToFragment(LoginFragment.newInstance().forSocialLogin(true).withRegistration(registration));
    }

    private void moveToPasswordReset(User user, String accessToken) {
        swapToFragment(ResetPasswordFragment.newInstance().forUser(user).withAccessToken(accessToken));
    }

    /**
     * Picks the next screen from the status string; any status not listed below leaves the current
     * screen unchanged.
     */
    private void nextStepForRegistration(Registration registration) {
        switch (registration.getStatus()) {
            case "unverified": {
                // Unverified: Haven't input their verification code yet.
                MixpanelUtils.basicTrack(MixpanelEvent.VERIFY_DEVICE, this);
                swapToFragment(VerifyRegistrationEnterCodeFragment.newInstance().withRegistration(registration));
                break;
            }
            case "incomplete":
            case "complete": {
                // Incomplete: Verified but missing password or phone number.
                // Complete: Verified but still need to log in
                if (!registration.getStatus().equals("incomplete") || !registration.isMissingPhoneNumber()) {
                    swapToFragment(LoginCompleteRegistrationFragment.newInstance().withRegistration(registration));
                    break;
                }
                // Falls out of the block to the break that follows it.
                moveToSocialSignUp(registration);
            }
            break;
            case "verify_device":
                MixpanelUtils.basicTrack(MixpanelEvent.VERIFY_LOGIN, this);
                // Verify Device: Verified but need to verify their device
                swapToFragment(VerificationCodeMethodSelectorFragment.newInstance().withRegistration(registration));
                break;
            default:
                break;
        }
    }

    @Override
    public Observable<Boolean> performFacebookAuthentication(Boolean isForLogin) {
        MixpanelUtils.basicTrack(MixpanelEvent.SELECT_LOGIN_METHOD.contextualize()
                .put("for_login", isForLogin)
                .put("method", "Facebook"), this);

        facebookLoginManager.authenticate(new OAuthLoginCallback(this));
        // first() makes the returned stream complete after the next cancel or error signal;
        // signals sent before the caller subscribes are lost.
        return canceledLogin.first();
    }

    @Override
    public Observable<Boolean> performGPlusAuthentication(Boolean isForLogin) {
        MixpanelUtils.basicTrack(MixpanelEvent.SELECT_LOGIN_METHOD.contextualize()
                .put("for_login", isForLogin)
                .put("method", "Google"), this);

        googleLoginManager.authenticate(new OAuthLoginCallback(this));
        return canceledLogin.first();
    }

    @Override
    public void performEmailAuthentication(Boolean isForLogin) {
        MixpanelUtils.basicTrack(MixpanelEvent.SELECT_LOGIN_METHOD.contextualize()
                .put("for_login", isForLogin)
                .put("method", "Email"), this);

        swapToFragment(LoginFragment.newInstance().forLogin(isForLogin));
    }

    @Override
    public void verifyDevice(Registration registration) {
        // Routed through the single-top relaunch, so onNewIntent sends it to the "verify_device"
        // branch.
        finished(registration.withStatus("verify_device"));
    }

    @Override
    public void switchCover() {
        swapToFragment(new LoginSelectorFragment().forLogin(true));
    }

    private void startIntendedActivity() {
        // With ACTION_INTENT present, the target is started and this activity is then finished.
        setResult(Activity.RESULT_OK);
        MixpanelUtils.basicTrack(MixpanelEvent.COMPLETE_LOGIN, this);
        // Without this extra, the activity just finishes with RESULT_OK.
        Parcelable action = getIntent().getParcelableExtra(ACTION_INTENT);
        if (action == null) {
            finish();
            return;
        }
        startActivity((Intent) action);
        finish();
    }

    @Override
    public void finished(AuthenticationTokens result) {
        // Credentials and user id are stored before the saved items are notified and reloaded, and
        // the activity closes only after that.
        credentialStore.storeCredentials(result.getCredentials());
        MountainViewApplication.getHopperSettings().setUserId(result.getUserUuid());
        for (SavedItem<?> item : SavedItem.loggedInItems.getValue()) {
            item.willDisplay();
        }
        for (SavedItem<?> item : SavedItem.savedUserItems.getValue()) {
            item.reload();
        }
        startIntendedActivity();
    }

    @Override
    public void finished(Registration registration) {
        // With SINGLE_TOP, if this activity is already on top, Android delivers the intent to
        // onNewIntent instead of creating a new instance.
        Intent i = new Intent(this, AuthenticationActivity.class);
        i.putExtra(RegistrationExtra, Parcels.wrap(registration)).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (getIntent().getExtras() != null) {
            // Copying the original extras keeps ACTION_INTENT and SOURCE on the relaunch intent.
            i.putExtras(getIntent().getExtras());
        }
        startActivity(i);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // onNewIntent does not replace getIntent(), so later reads still see the original launch
        // extras; only intents that carry a registration change the screen.
        Registration reg = Parcels.unwrap(intent.getParcelableExtra(RegistrationExtra));
        if (reg != null) {
            nextStepForRegistration(reg);
        }
    }

    @Override
    public void moveToForgotPassword() {
        // Opens the method selector with no registration attached, which serves the
        // password-recovery path.
        swapToFragment(VerificationCodeMethodSelectorFragment.newInstance());
    }

    @Override
    public void finishedSendingVerificationSms(String userUuid, String phone, boolean forRegistration) {
        // The flag is inverted: sending a code for registration means this is not password
        // recovery.
        swapToFragment(ForgotPasswordEnterCodeFragment.newInstance()
                .forPasswordRecovery(!forRegistration)
                .withUserId(userUuid)
                .withPhoneNumber(phone));
    }

    @Override
    public void finishedSendingVerificationEmail(String userUuid, String email, boolean forRegistration) {
        swapToFragment(ForgotPasswordEnterCodeFragment.newInstance()
                .forPasswordRecovery(!forRegistration)
                .withUserId(userUuid)
                .withEmailAddress(email));
    }

    @Override
    public void finishedForgotPasswordWithAuthenticationTokenAndUser(AuthenticationTokens result, String identifier) {
        // Stores the session the same way finished does, but then loads the profile with the new
        // access token and opens the reset screen; if the load fails, the error is only tracked
        // and the screen stays.
        credentialStore.storeCredentials(result.getCredentials());
        MountainViewApplication.getHopperSettings().setUserId(result.getUserUuid());
        EllisIslandService.getService()
                .getMyProfile(result.getCredentials().getAccessToken())
                .subscribe(user -> moveToPasswordReset(user, result.getCredentials().getAccessToken()),
                        error -> trackException(error, null));
    }

    @Override
    public void finishResetPassword() {
        startIntendedActivity();
    }

    @Override
    public void completeLogout() {
        // The delegate clears the session, then the selector is pushed in login mode.
        deleteOrLogoutDelegate.completeLogout();
        swapToFragment(LoginSelectorFragment.newInstance().forLogin(true));
    }

    @Override
    public void finished(Throwable error) {
        trackException(error, null);
        // Tracks the error, then signals the selector as if the user had canceled.
        canceledLogin.onNext(true);
    }

    @Override
    public void cancel() {
        canceledLogin.onNext(true);
    }

    /**
     * Callback for finalizeRegistration: tokens that arrive without credentials are passed to the
     * inherited failure handler with a null error instead of completing the login.
     */
    public static class FinalizeRegistrationCallback<D extends AuthenticationFlowDelegate> extends LoginFlowErrorHandlingCallback<AuthenticationTokens> {
        AuthenticationFlowDelegate delegate;

        public FinalizeRegistrationCallback(FlowFragment<D> loginFlowFragment, AuthenticationFlowDelegate delegate) {
            super(loginFlowFragment, "LoginError");
            this.delegate = delegate;
        }

        @Override
        public void success(AuthenticationTokens authenticationTokens, Response response) {
            if (authenticationTokens.getCredentials() != null) {
                delegate.finished(authenticationTokens);
            } else failure(null);
        }
    }
}
