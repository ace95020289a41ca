/*
 * Collects first name, last name and email to finish an account sign-up, carrying a LoginContext
 * passed in through the intent. The three fields are validated as the user types, and the
 * call-to-action slides up only when all are valid. A tap sends the latest values to
 * UserStore.finalizeSignUp. Failure responses become an indefinite banner plus a Mixpanel event,
 * and editing the email dismisses that banner. The screen closes when the login-complete stream
 * emits or when an access token exists at start.
 */
package com.eldevan.mountainview.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.eldevan.androidktx.ActivityKt;
import com.eldevan.browser.BrowserNavigator;
import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.auth.helper.AuthHelper;
import com.eldevan.mountainview.auth.helper.LegaleseGenerator;
import com.eldevan.mountainview.auth.model.LoginContext;
import com.eldevan.mountainview.auth.store.UserStore;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.mountainview.helpers.SnackbarHelper;
import com.eldevan.mountainview.third_party.ErrorIndicating;
import com.eldevan.mountainview.utils.ObservableTextWatcher;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.TextValidation;
import com.eldevan.mountainview.utils.Tuple;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.ErrorIndicatingInputField;
import com.eldevan.mountainview.views.Observables;
import com.eldevan.navigation.ScopedInjectionInterop;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class FinalizeSignUpActivity extends HopperAppCompatActivity {

    @Override
    protected TransitionStyle getTransitionStyle() {
        return TransitionStyle.Push;
    }

    /**
     * The LoginContext is wrapped with Parceler under LoginContextKey, and onCreate unwraps it.
     */
    public static Intent intent(Context context, LoginContext loginContext) {
        return new Intent(context, FinalizeSignUpActivity.class).putExtra(LoginContextKey, Parcels.wrap(loginContext));
    }

    private static String LoginContextKey = "LoginContextKey";

    /**
     * Resolved on first getValue, which happens in onCreate after the activity is set up.
     */
    private final Lazy<BrowserNavigator> browserNavigatorLazy = LazyKt.lazy(() -> ScopedInjectionInterop.injectScoped(this, BrowserNavigator.class).getValue());

    /**
     * Holds the banner currently shown so that an email edit can dismiss it.
     */
    private Option<Snackbar> snackbar = Option.none();
    private LoginContext loginContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_finalize_sign_up);
        // Without the extra, the screen falls back to a LoginContext with all eight fields empty.
        loginContext = Option.of((Parcelable) getIntent().getParcelableExtra(LoginContextKey))
                .map(parcelable -> Parcels.<LoginContext>unwrap(parcelable))
                .getOrElse(() -> LoginContext.create(Option.none(), Option.none(), Option.none(), Option.none(), Option.none(), Option.none(), Option.none(), Option.none()));

        UserStore.getOnCompleteLoginObservable().takeUntil(destroyed).subscribe(success -> finish());

        LegaleseGenerator.applyToTextView((TextView) findViewById(R.id.termsOfService), this, browserNavigatorLazy.getValue());

        EditText firstNameField = ((EditText) findViewById(R.id.firstNameField));
        ObservableTextWatcher firstNameWatcher = new ObservableTextWatcher();
        firstNameField.addTextChangedListener(firstNameWatcher);
        firstNameField.requestFocus();

        Observable<Boolean> firstNameValid = firstNameWatcher.textObservable.map(TextValidation::isValidName);
        Behaviors.indicateError((ErrorIndicating) findViewById(R.id.firstNameInputField),
                getString(R.string.first_name_missing),
                firstNameValid,
                false);

        EditText lastNameField = ((EditText) findViewById(R.id.lastNameField));
        ObservableTextWatcher lastNameWatcher = new ObservableTextWatcher();
        lastNameField.addTextChangedListener(lastNameWatcher);

        Observable<Boolean> lastNameValid = lastNameWatcher.textObservable.map(TextValidation::isValidName);
        Behaviors.indicateError((ErrorIndicating) findViewById(R.id.lastNameInputField),
                getString(R.string.last_name_missing),
                lastNameValid,
                false);

        EditText emailField = (EditText) findViewById(R.id.emailField);
        ObservableTextWatcher emailWatcher = new ObservableTextWatcher();
        // Feeds the field's current text into the watcher before listening, so the email streams
        // start from whatever the field already holds rather than waiting for the first edit.
        emailWatcher.afterTextChanged(emailField.getEditableText());
        emailField.addTextChangedListener(emailWatcher);

        Observable<Boolean> emailValid = emailWatcher.textObservable.map(TextValidation::isValidEmail);
        Behaviors.indicateError((ErrorIndicatingInputField) findViewById(R.id.emailInputField),
                getString(R.string.email_invalid),
                getString(R.string.email_empty),
                emailValid,
                emailWatcher.isEmptyObservable);

        // Dismiss any error banner when the email field is edited
        emailWatcher.beforeTextChangedSubject.takeUntil(destroyed).subscribe(__ -> {
            snackbar.foreach(Snackbar::dismiss);
            snackbar = Option.none();
        });

        Observable<Boolean> formValid = Observables.and(firstNameValid, lastNameValid, emailValid);
        // The button frame slides up only while all three fields validate.
        Behaviors.slideUp(findViewById(R.id.ctaButtonFrame), formValid);

        // combineLatest emits only after each watcher has produced a value, so clicks before then
        // are dropped by withLatestFrom below.
        Observable<Tuple.C<String, String, String>> credentials =
                Observable
                        .combineLatest(firstNameWatcher.textObservable,
                                lastNameWatcher.textObservable,
                                emailWatcher.textObservable,
                                Tuple.C::of);

        // Errors from each request are handled by AuthHelper and then swallowed with an empty
        // stream, so the outer click stream survives and later taps can retry.
        Behaviors.onClick(findViewById(R.id.ctaButton))
                .takeUntil(destroyed)
                .withLatestFrom(credentials, Pair::right)
                .doOnNext(__ -> ActivityKt.hideSoftKeyboard(this))
                .flatMap(credential -> credential.map((firstName, lastName, email) -> UserStore.finalizeSignUp(firstName, lastName, email, loginContext))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(error -> AuthHelper.handleError(error, FinalizeSignUpActivity.this, compositeDisposable))
                        .onErrorResumeNext(Observable.empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(finalizeSignUpResponse ->
                {
                    // Only failure kinds are matched here, and each shows a banner and tracks it
                    // with the context's properties.
                    finalizeSignUpResponse.asEmailTaken().foreach(emailTaken -> showErrorAndTrack(getString(R.string.email_in_use), loginContext.trackingProperties()));
                    finalizeSignUpResponse.asInvalidEmailFormat().foreach(invalidEmailResponse -> showErrorAndTrack(getString(R.string.email_invalid_format), loginContext.trackingProperties()));
                    // The three remaining failure kinds are mapped to a common type and chained
                    // with orElse, so the first one present shows a single generic message.
                    finalizeSignUpResponse.asNotVerified().map(__ -> null)
                            .orElse(() -> finalizeSignUpResponse.asAlreadyFinalized().map(__ -> null))
                            .orElse(() -> finalizeSignUpResponse.asInvalidId().map(__ -> null))
                            .foreach(__ -> showErrorAndTrack(getString(R.string.something_went_wrong), loginContext.trackingProperties()));

                }, error -> AuthHelper.handleError(error, FinalizeSignUpActivity.this, compositeDisposable));

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Close once an access token is available
        AppState.instance().subscribe(appState -> {
            if (UserStore.INSTANCE.getCredentialsStore().fetchAccessToken().isNotEmpty()) {
                finish();
            }
        });
    }

    @Override
    public void onFirstStart() {
        super.onFirstStart();
        // The screen view is tracked once, with the login context's properties.
        track(AirMixpanelEvent.VIEWED_ACCOUNT_CREATION.contextualize().putAll(loginContext.trackingProperties()));
    }

    private void showErrorAndTrack(final String message, final HashMap<String, Object> properties) {
        // The banner is indefinite, so it stays until an email edit dismisses it; the result is
        // stored for that purpose.
        snackbar = SnackbarHelper.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE, this);
        snackbar.foreach(Snackbar::show);
        track(AirMixpanelEvent.BANNER_ALERT.contextualize().putAll(properties).put("error_message", message));
    }

}
