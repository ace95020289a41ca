/*
 * Collects email, password and phone number and submits them in one of three modes: plain sign-in,
 * completing a social-login registration by adding a phone number, or starting a new registration.
 * The chained setters pick the mode and partial registration before the view exists, and the
 * saved-state methods carry them across recreation. onViewCreated wires the views through
 * setUpForLoginOrSignup, where validity observables drive the error hints and whether the
 * call-to-action frame slides up. A country picker activity returns its choice through
 * onActivityResult into two BehaviorSubjects, and server results come back through callbacks that
 * hold this fragment.
 */
package com.eldevan.mountainview.auth.flow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.apis.EllisIslandService;
import com.eldevan.mountainview.apis.IgnoredContent;
import com.eldevan.mountainview.auth.AuthenticationFlowDelegate;
import com.eldevan.mountainview.auth.FlowFragment;
import com.eldevan.mountainview.auth.PhoneNumberTextWatcher;
import com.eldevan.mountainview.auth.api.AuthOptions;
import com.eldevan.mountainview.auth.api.FinishWithRegistrationCallback;
import com.eldevan.mountainview.auth.api.LoginRegistrationCallback;
import com.eldevan.mountainview.auth.api.Registration;
import com.eldevan.mountainview.third_party.HintOptionalTextInputLayout;
import com.eldevan.mountainview.utils.CountryCodeStore;
import com.eldevan.mountainview.utils.HopperUtils;
import com.eldevan.mountainview.utils.ObservableTextWatcher;
import com.eldevan.mountainview.utils.TextValidation;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.Observables;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class LoginFragment extends FlowFragment<AuthenticationFlowDelegate> {

    /**
     * Bundle keys for saved state. Where a name is used as an expression, Java resolves
     * Registration to this String constant rather than to the type, so
     * outState.putParcelable(Registration, ...) uses the key.
     */
    private static final String
            Registration = "Registration",
            IsForLogin = "IsForLogin",
            IsForSocialLogin = "IsForSocialLogin";

    protected boolean isForLogin;

    protected boolean isForSocialLogin;

    /**
     * Seeded with the device defaults so the subjects already hold a value when
     * setUpForLoginOrSignup subscribes, and the country code label is filled before the user picks
     * anything.
     */
    private final BehaviorSubject<String> countryCode = BehaviorSubject.create(CountryCodeStore.getSharedInstance().deviceDefaultCountryCode);
    private final BehaviorSubject<Integer> countryCallingCode = BehaviorSubject.create(CountryCodeStore.getSharedInstance().deviceDefaultCountryCallingCode);

    private Registration registration;

    private Subscription countryCallingCodeSubscription;

    /**
     * Field initializers run in textual order, so countryCode is already assigned when it is
     * handed to this watcher; declaring the watcher above the subjects would pass null.
     */
    private PhoneNumberTextWatcher phoneNumberTextWatcher
            = new PhoneNumberTextWatcher(countryCode);

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    /**
     * Only sets the flag; titles, visible rows and validations are decided in
     * setUpForLoginOrSignup, so this must be called before the view is created to take effect.
     */
    public LoginFragment forLogin(boolean forLogin) {
        this.isForLogin = forLogin;
        return this;
    }

    /**
     * Unlike forLogin, also hides or shows the password field at once when the view already
     * exists.
     */
    public LoginFragment forSocialLogin(boolean forSocialLogin) {
        this.isForSocialLogin = forSocialLogin;
        if (view != null) {
            view.findViewById(R.id.passwordField).setVisibility(isForSocialLogin ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public LoginFragment withRegistration(Registration partialRegistration) {
        this.registration = partialRegistration;
        return this;
    }

    /**
     * The phone number is the country code label's text followed by the telephone digits, e.g.
     * "(555) 123-4567" becomes "5551234567" appended to the label. isForLogin is checked first, so
     * with both flags set a plain sign-in is sent.
     */
    public void submit() {
        final String email = ((TextView) view.findViewById(R.id.emailField)).getText().toString();
        final String password = ((TextView) view.findViewById(R.id.passwordField)).getText().toString();
        final String countryCode = ((TextView) view.findViewById(R.id.countryCodeField)).getText().toString();
        final String areaCode = HopperUtils.numbersOnly(((TextView) view.findViewById(R.id.telephoneField)).getText().toString());
        final String intlPhoneNumber = countryCode + areaCode;

        if (isForLogin) {
            MixpanelUtils.basicTrack(
                    MixpanelEvent.SUBMIT_LOGIN.contextualize().put("for_social", false),
                    (MixpanelProvider) getActivity());

            EllisIslandService.getService().signIn(
                    new AuthOptions(
                            MountainViewApplication.getSettingsProvider().getSettings().getDeviceId(),
                            email,
                            password
                    ),
                    new LoginRegistrationCallback(this)
            );
        } else if (isForSocialLogin) {
            MixpanelUtils.basicTrack(
                    MixpanelEvent.SUBMIT_LOGIN.contextualize().put("for_social", true),
                    (MixpanelProvider) getActivity());

            // Requires registration to be non-null, from withRegistration or restored state; the
            // number is sent as a modification of that registration.
            EllisIslandService.getService().modifyRegistration(
                    registration.id,
                    registration.withPhoneNumber(intlPhoneNumber),
                    new SocialMediaIntermediaryCallback(this));
        } else {
            // New registrations are not tracked with an analytics event, unlike both login
            // branches.
            EllisIslandService.getService().beginRegistration(
                    email, password, intlPhoneNumber,
                    MountainViewApplication.getSettingsProvider().getSettings().getDeviceId(),
                    new FinishWithRegistrationCallback<Registration>(this, "RegistrationError")
            );
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(Registration, Parcels.wrap(registration));
        outState.putBoolean(IsForLogin, isForLogin);
        outState.putBoolean(IsForSocialLogin, isForSocialLogin);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored here, before onViewCreated runs, so the view setup sees the restored mode
            // and registration.
            registration = Parcels.unwrap(savedInstanceState.getParcelable(Registration));
            isForLogin = savedInstanceState.getBoolean(IsForLogin);
            isForSocialLogin = savedInstanceState.getBoolean(IsForSocialLogin);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_auth_login;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isForSocialLogin) {
            view.findViewById(R.id.passwordField).setVisibility(isForSocialLogin ? View.GONE : View.VISIBLE);
        }
        // The button frame only appears once the validations built in setUpForLoginOrSignup all
        // pass.
        view.findViewById(R.id.ctaButton).setOnClickListener(v -> submit());
        setUpForLoginOrSignup();
        setInitialInputField(view.findViewById(R.id.emailField));
    }

    private void setUpForLoginOrSignup() {
        if (isForLogin) {
            ((TextView) view.findViewById(R.id.title)).setText(R.string.login);
            view.findViewById(R.id.phoneRow).setVisibility(View.GONE);
        }

        if (isForSocialLogin) {
            view.findViewById(R.id.passwordFieldWrapper).setVisibility(View.GONE);
        }

        // distinctUntilChanged rewrites the label only when the calling code changes. The
        // subscription is kept so onDestroyView can drop it, since it references this view's text
        // field.
        countryCallingCodeSubscription = countryCallingCode.distinctUntilChanged()
                .map(callingCode -> getString(R.string.country_code, callingCode))
                .subscribe(((TextView) view.findViewById(R.id.countryCodeField))::setText);
        // Request code 0 is the one onActivityResult treats as the country picker's result.
        view.findViewById(R.id.countryCodeField).setOnClickListener(v -> {
            Intent i = new Intent(getContext(), CountryCodeSelectActivity.class);
            startActivityForResult(i, 0);
        });

        ((EditText) view.findViewById(R.id.telephoneField)).addTextChangedListener(phoneNumberTextWatcher);
        Behaviors.indicateError(
                (HintOptionalTextInputLayout) view.findViewById(R.id.telephoneFieldWrapper),
                getString(R.string.invalid_phonenumber),
                phoneNumberTextWatcher.getValidObservable()
        );

        ((TextView) view.findViewById(R.id.bottomText)).setText(
                Html.fromHtml(getString(isForLogin ? R.string.need_help_logging_in : R.string.verification_code_disclaimer)));
        // In login mode the bottom text becomes a tappable link that hands control to the
        // delegate's forgot-password step.
        if (isForLogin) {
            view.findViewById(R.id.bottomText).setBackgroundResource(R.drawable.transparent_button_background);
            view.findViewById(R.id.bottomText).setOnClickListener(v -> delegate.moveToForgotPassword());
        }

        view.findViewById(R.id.emailField).requestFocus();
        ((EditText) view.findViewById(R.id.emailField)).setText(isForSocialLogin ? registration.email : null);
        final ObservableTextWatcher emailWatcher = new ObservableTextWatcher();
        final Observable<Boolean> emailValidObs = emailWatcher.textObservable.map(TextValidation::isValidEmail);
        // The prefilled text was set before the listener was attached, so the current text is
        // pushed through the watcher once by hand to give the email check its starting value.
        emailWatcher.afterTextChanged(((EditText) view.findViewById(R.id.emailField)).getEditableText());
        ((EditText) view.findViewById(R.id.emailField)).addTextChangedListener(emailWatcher);
        Behaviors.indicateError(
                (HintOptionalTextInputLayout) view.findViewById(R.id.emailFieldWrapper),
                getString(R.string.invalid_email),
                Observables.True, emailValidObs);

        view.findViewById(R.id.passwordField).setVisibility(isForSocialLogin ? View.GONE : View.VISIBLE);
        final ObservableTextWatcher passwordWatcher = new ObservableTextWatcher();
        ((EditText) view.findViewById(R.id.passwordField)).addTextChangedListener(passwordWatcher);
        // Passwords need at least 8 characters, so "abcdefg" maps to false. cache() lets the error
        // hint and the button validation share one subscription upstream.
        Observable<Boolean> isPasswordLongEnoughObs = passwordWatcher.textObservable.map(s -> TextValidation.isLongEnough(s, 8)).cache();
        Behaviors.indicateError(
                (HintOptionalTextInputLayout) view.findViewById(R.id.passwordFieldWrapper),
                getString(R.string.password_too_short),
                isPasswordLongEnoughObs);

        ((Button) view.findViewById(R.id.ctaButton)).setText(getResources().getString(isForLogin && !isForSocialLogin ? R.string.sign_in : R.string.registration_next));
        // Password is checked unless social, phone unless login, and email always: login checks
        // password and email, social checks phone and email, and registration checks all three.
        // The frame slides up when every check is true.
        List<Observable<Boolean>> validations = new ArrayList<>(3);
        if (!isForSocialLogin) validations.add(isPasswordLongEnoughObs);
        if (!isForLogin) validations.add(phoneNumberTextWatcher.getValidObservable());
        validations.add(emailValidObs);
        Behaviors.slideUp(view.findViewById(R.id.ctaButtonFrame),
                Observables.and(validations.toArray(new Observable[validations.size()])));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    // The country code extra is always read, while the calling code is optional
                    // and falls back to the current value.
                    countryCode.onNext(data.getStringExtra("CountryCode"));

                    if (data.hasExtra("CountryCallingCode")) {
                        countryCallingCode.onNext(data.getIntExtra("CountryCallingCode", 0));
                    } else {
                        // re-emit the current calling code
                        countryCallingCode.onNext(countryCallingCode.getValue());
                    }

                    ((EditText) view.findViewById(R.id.telephoneField)).removeTextChangedListener(phoneNumberTextWatcher);
                    ((EditText) view.findViewById(R.id.telephoneField)).addTextChangedListener(phoneNumberTextWatcher);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Nulled after unsubscribing so a second call does nothing.
        if (countryCallingCodeSubscription != null) {
            countryCallingCodeSubscription.unsubscribe();
            countryCallingCodeSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void handleError(Exception e) {
        handleApiError(e);
    }

    /**
     * Static, so it keeps no hidden reference to the fragment beyond the one given to the
     * superclass. After the registration is modified, it asks the server to resend the code, and
     * only when that succeeds does it run the parent success handler.
     */
    private static class SocialMediaIntermediaryCallback extends FinishWithRegistrationCallback<Registration> {
        public SocialMediaIntermediaryCallback(LoginFragment loginFragment) {
            super(loginFragment, "SocialLoginError");
        }

        @Override
        public void success(final Registration registration, final Response response) {
            EllisIslandService.getService().resendCode(registration.id, new Callback<IgnoredContent>() {
                @Override
                public void success(IgnoredContent ignoredContent, Response newResponse) {
                    // Passes on the original registration and response from the modify call, not
                    // the resend's response.
                    SocialMediaIntermediaryCallback.super.success(registration, response);
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failed resend goes through this callback's own failure handling, the same
                    // path as a failed modify call.
                    SocialMediaIntermediaryCallback.this.failure(error);
                }
            });
        }
    }
}
