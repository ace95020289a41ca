/*
 * Runs a screen where the user types a verification code, leaving subclasses to decide how a code
 * is resent and redeemed. Callers set the registration, user id, phone number and email through
 * the chained with-methods before showing it, and onCreate restores them after recreation. Submit
 * hands the field text to redeemCode, whose reply goes to RedeemCodeCallback. That callback sends
 * invalid or expired statuses through checkCodeResult to handleError as snackbar messages, and
 * passes any other result to the flow delegate.
 */
package com.eldevan.mountainview.auth.flow;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.apis.ApiError;
import com.eldevan.mountainview.auth.AuthenticationFlowDelegate;
import com.eldevan.mountainview.auth.FlowFragment;
import com.eldevan.mountainview.auth.api.AuthenticationTokens;
import com.eldevan.mountainview.auth.api.LoginFlowErrorHandlingCallback;
import com.eldevan.mountainview.auth.api.LoginResult;
import com.eldevan.mountainview.auth.api.Registration;
import com.eldevan.mountainview.auth.api.SubmitButtonOnClickListener;
import com.eldevan.mountainview.auth.api.Submittable;
import com.eldevan.mountainview.utils.mixpanel.AppAlertTrackable;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.views.Behaviors;

import org.parceler.Parcels;

import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class EnterCodeFragment<D> extends com.eldevan.mountainview.auth.FlowFragment<D> implements Submittable {

    /**
     * Bundle keys whose strings match their names. As a field, Registration hides the Registration
     * type wherever a variable is expected, as in the getParcelable calls.
     */
    private static final String Registration = "Registration";
    private static final String Action = "Action";
    private static final String UserId = "UserId";
    private static final String PhoneNumber = "PhoneNumber";
    private static final String EmailAddress = "EmailAddress";

    protected Registration registration;
    protected String userId;
    protected String phoneNumber;
    protected String emailAddress;

    /**
     * resendCode runs when the bottom text is tapped. redeemCode gets the raw field text from
     * submit, untrimmed and possibly empty.
     */
    public abstract void resendCode();
    public abstract void redeemCode(String code);

    /**
     * These setters return this typed as the raw base class, so a subclass call such as
     * forPasswordRecovery must come before them in a chain.
     */
    public EnterCodeFragment withRegistration(Registration registration) {
        this.registration = registration;
        return this;
    }

    public EnterCodeFragment withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public EnterCodeFragment withPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public EnterCodeFragment withEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The registration is wrapped with Parceler so it fits in the bundle, and onCreate unwraps
        // it under the same key.
        outState.putParcelable(Registration, Parcels.wrap(registration));
        outState.putString(UserId, userId);
        outState.putString(PhoneNumber, phoneNumber);
        outState.putString(EmailAddress, emailAddress);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment restores these values, and the restore overwrites all four,
        // with null where nothing was saved.
        if (savedInstanceState != null) {
            registration = Parcels.unwrap(savedInstanceState.getParcelable(Registration));
            userId = savedInstanceState.getString(UserId);
            phoneNumber = savedInstanceState.getString(PhoneNumber);
            emailAddress = savedInstanceState.getString(EmailAddress);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(R.id.bottomText)).setText(Html.fromHtml(getString(R.string.resend_code)));

        // The watcher's validObservable drives the button's slide-up, so the button appears only
        // while the watcher judges the code valid.
        ValidationCodeTextWatcher codeTextWatcher = new ValidationCodeTextWatcher();
        ((EditText) view.findViewById(R.id.verificationCodeField)).addTextChangedListener(codeTextWatcher);
        Behaviors.slideUp(view.findViewById(R.id.ctaButton), codeTextWatcher.validObservable);

        view.findViewById(R.id.ctaButton).setOnClickListener(new SubmitButtonOnClickListener(this));
        // The bottom text, filled from the resend_code string parsed as HTML, doubles as the
        // resend link.
        view.findViewById(R.id.bottomText).setOnClickListener(v -> resendCode());
        setInitialInputField(view.findViewById(R.id.verificationCodeField));
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_auth_enter_code;
    }

    @Override
    public void submit() {
        // Reads through the view field kept by FlowFragment, not the onViewCreated parameter.
        String enteredCode = ((TextView) view.findViewById(R.id.verificationCodeField)).getText().toString();
        redeemCode(enteredCode);
    }

    @Override
    public void handleError(Exception error) {
        // Only two kinds of error give a message. A RetrofitError gives the first entry of its
        // ApiError body's list, so errors [a, b] shows a. An EnterVerificationCodeError gives its
        // own text. Anything else, or a missing or empty list, leaves message null.
        String message = null;
        if (error instanceof RetrofitError) {
            ApiError apiError = (ApiError) ((RetrofitError) error).getBodyAs(ApiError.class);
            if (apiError != null && apiError.getErrors() != null && !apiError.getErrors().isEmpty()) {
                message = (String) apiError.getErrors().get(0);
            }
        } else if (error instanceof EnterVerificationCodeError) {
            message = error.getMessage();
        }

        // Replies that arrive after the view is gone, or while the fragment is detached or being
        // removed, show nothing.
        if (message != null && view != null && this.isAdded() && !isRemoving()) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the redeem reply. The base class is given the fragment and the
     * "LoginVerificationError" label.
     */
    public static final class RedeemCodeCallback extends LoginFlowErrorHandlingCallback<LoginResult> {

        boolean forPasswordRecovery;
        String userId;

        public RedeemCodeCallback(FlowFragment<AuthenticationFlowDelegate> loginFlowFragment, String userId, boolean forPasswordRecovery) {
            super(loginFlowFragment, "LoginVerificationError");
            this.userId = userId;
            this.forPasswordRecovery = forPasswordRecovery;
        }

        @Override
        public void success(LoginResult loginResult, Response response) {
            // Invalid or expired statuses are reported by checkCodeResult and then stop here, so
            // only other statuses reach the delegate.
            checkCodeResult(loginResult.getStatus(), getFragment());
            if ("verification_code_invalid".equals(loginResult.getStatus())
                    || "verification_code_expired".equals(loginResult.getStatus())) {
                return;
            }

            // Tokens finish either login or password recovery, depending on forPasswordRecovery.
            // Any other result is cast to Registration to continue sign-up.
            if (loginResult instanceof AuthenticationTokens) {
                AuthenticationTokens authenticationTokens = (AuthenticationTokens) loginResult;
                if (forPasswordRecovery) {
                    ((AuthenticationFlowDelegate) getFragment().getDelegate()).finishedForgotPasswordWithAuthenticationTokenAndUser(authenticationTokens, userId);
                } else {
                    ((AuthenticationFlowDelegate) getFragment().getDelegate()).finished(authenticationTokens);
                }
            } else {
                ((AuthenticationFlowDelegate) getFragment().getDelegate()).finished((Registration) loginResult);
            }


        }
    }

    /**
     * Lets handleError tell a locally built code message from a network error.
     */
    static class EnterVerificationCodeError extends Exception {
        EnterVerificationCodeError(String message) {
            super(message);
        }
    }

    /**
     * "verification_code_invalid" and "verification_code_expired" each log an alert event
     * (CodeWrong or CodeExpired) and pass a localized message to frag.handleError, and other
     * statuses do nothing. The whole check is skipped without an activity, since both the activity
     * cast and getString need one.
     */
    public static void checkCodeResult(String message, final FlowFragment frag) {
        if(frag.getActivity() != null) {
            switch (message) {
                case "verification_code_invalid":
                    MixpanelUtils.basicTrack(MixpanelEvent.MODAL_ALERT.contextualize().appendTrackingArgs(new AppAlertTrackable("LoginVerificationError", "CodeWrong")), (MixpanelProvider) frag.getActivity());
                    frag.handleError(new EnterVerificationCodeError(frag.getString(R.string.code_invalid)));
                    break;
                case "verification_code_expired":
                    MixpanelUtils.basicTrack(MixpanelEvent.MODAL_ALERT.contextualize().appendTrackingArgs(new AppAlertTrackable("LoginVerificationError", "CodeExpired")), (MixpanelProvider) frag.getActivity());
                    frag.handleError(new EnterVerificationCodeError(frag.getString(R.string.code_expired)));
                    break;
                default:
                    break;
            }
        }
    }


}
