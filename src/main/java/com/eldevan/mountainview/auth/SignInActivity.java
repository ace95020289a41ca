/*
 * Runs phone-number sign-in: the user picks a country, enters a number that is checked as it is
 * typed, and taps one of two buttons to start a login over SMS or WhatsApp. The chosen country
 * code feeds PhoneNumberTextWatcher through a shared BehaviorSubject, and the watcher's validity
 * stream reveals the button frame. A tap starts UserStore.startLogin, listens for a retrieved SMS
 * code and shows the loader. If the retriever fails, CheckYourTextsActivity opens, and its retry
 * result re-enters the same flow. The activity finishes when any login completes or an access
 * token already exists.
 */
package com.eldevan.mountainview.auth;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.button.MaterialButton;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.eldevan.androidktx.ActivityKt;
import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.api.AuthHelpers;
import com.eldevan.mountainview.auth.helper.AuthHelper;
import com.eldevan.mountainview.auth.helper.PhoneNumberTextWatcher;
import com.eldevan.mountainview.auth.model.LoginContext;
import com.eldevan.mountainview.auth.store.UserStore;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.helpers.GoogleApiHelper;
import com.eldevan.mountainview.helpers.SnackbarHelper;
import com.eldevan.mountainview.models.v2.auth.SignUpResponse;
import com.eldevan.mountainview.store.AppStateStore;
import com.eldevan.mountainview.utils.CountryCodeStore;
import com.eldevan.mountainview.utils.ObservableTextWatcher;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.ErrorIndicatingInputField;
import com.eldevan.remote_ui.core.models.authentication.AccountStateReference;
import com.eldevan.user.platform.PlatformExperimentsManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.java.KoinJavaComponent;
import org.parceler.Parcels;

import rx.Notification;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

public class SignInActivity extends HopperAppCompatActivity implements LoadIndicator.LoadIndicating {

    /**
     * Bundle key for the trimmed phone text; onCreate checks whether it is non-empty to decide
     * whether to reseed the country and reopen the number picker.
     */
    private static final String PHONE_NUMBER_STATE = "PHONE_NUMBER_STATE";
    /**
     * Result code expected back from the RetryRequestCode launch. It equals
     * CountryCodeRequestCode, but one is compared to resultCode and the other to requestCode, so
     * they do not clash.
     */
    public static final int RESULT_RETRY = 100;
    /**
     * Extra keys read from the retry result; a missing WhatsApp flag defaults to false, which
     * means SMS.
     */
    public static final String RetryPhoneNumberKey = "RetryPhoneNumber";
    public static final String RetryViaWhatsAppKey = "RetryViaWhatsApp";

    private TextView phoneNumberTextView;
    private PhoneNumberTextWatcher phoneNumberTextWatcher;
    private TextView countryCodeTextView;
    private Button primarySignInButton;
    private Button secondarySignInButton;
    private MaterialButton primarySignInButtonApac;
    private MaterialButton secondarySignInButtonApac;

    /**
     * Set to NEW or EXISTING when a sign-up response names a new or existing user; stays null
     * until then.
     */
    private Option<AccountStateReference> accountState;
    /**
     * BehaviorSubjects replay their latest value to new subscribers, so the watcher and the label
     * still get a code set before they subscribed.
     */
    private final BehaviorSubject<String> countryCode = BehaviorSubject.create();
    private final BehaviorSubject<Integer> countryCallingCode = BehaviorSubject.create();
    private static final int CountryCodeRequestCode = 100;

    private LoginContext loginContext;
    private static final String LoginContextKey = "LoginContextKey";
    private static final int ResolveHint = 200;
    private static final int RetryRequestCode = 300;

    /**
     * The verify-code subscription is kept so the SMS-retriever error path can cancel it before
     * opening CheckYourTextsActivity.
     */
    private Subscription onVerifyCodeSub;

    /**
     * Assigned at the start of onCreate; it is null before then, so nothing may read it earlier.
     */
    protected Lazy<PlatformExperimentsManager> platformExperimentsManager;

    /**
     * The LoginContext is wrapped with Parcels; onCreate unwraps it under the same
     * LoginContextKey.
     */
    public static Intent intent(Context context, LoginContext loginContext) {
        return new Intent(context, SignInActivity.class)
                .putExtra(LoginContextKey, Parcels.wrap(loginContext));
    }

    /**
     * Builds a context holding only source, method and span text; the rest are none.
     */
    public static Intent intentForRemoteUI(Context context, LoginContext.Source source, String textUsedForSpan) {
        // Locale.US keeps lowercasing independent of the device locale, so a Source named Foo
        // always becomes "foo" and the method becomes "phone".
        LoginContext loginContext = LoginContext.create(
                Option.none(),
                Option.of(source.name().toLowerCase(Locale.US)),
                Option.of(LoginContext.Method.Phone.name().toLowerCase(Locale.US)),
                Option.none(),
                Option.none(),
                Option.none(),
                Option.none(),
                Option.of(textUsedForSpan));
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra(LoginContextKey, Parcels.wrap(loginContext));
        return intent;
    }

    @Override
    public LoadIndicator getLoadIndicator() {
        return loadIndicator;
    }

    private LoadIndicator loadIndicator = new LoadIndicator("SignInActivity");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign_in);
        platformExperimentsManager = KoinJavaComponent.inject(PlatformExperimentsManager.class);

        // Without the extra, every field of the context is none, so tracking and login still get a
        // usable object.
        this.loginContext = Option.of((Parcelable) getIntent().getParcelableExtra(LoginContextKey))
                .map(parcelable -> (LoginContext) Parcels.unwrap(parcelable))
                .getOrElse(() -> LoginContext.create(Option.none(), Option.none(), Option.none(), Option.none(),
                        Option.none(), Option.none(), Option.none(), Option.none()));

        // A login completing anywhere in the app closes this screen; takeUntil(destroyed) ends the
        // listener with the activity.
        UserStore.getOnCompleteLoginObservable()
                .takeUntil(destroyed)
                .subscribe(response -> finish());

        final ErrorIndicatingInputField phoneNumberInputField = (ErrorIndicatingInputField) findViewById(R.id.phoneNumberInputField);
        this.phoneNumberTextView = (TextView) findViewById(R.id.phoneNumberField);
        phoneNumberTextView.setFocusableInTouchMode(true);
        phoneNumberTextView.requestFocus();
        // Show soft keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard right away so the focused number field can be typed into.
        imm.showSoftInput(phoneNumberTextView, InputMethodManager.SHOW_FORCED);

        // The watcher gets the countryCode subject, so changing the country changes how the number
        // is hinted and checked.
        phoneNumberTextWatcher = new PhoneNumberTextWatcher(countryCode);
        phoneNumberTextView.addTextChangedListener(phoneNumberTextWatcher);
        phoneNumberTextWatcher.getHintObservable()
                .takeUntil(destroyed)
                .subscribe(phoneNumberInputField::setHint);

        // Shows the invalid-number error on the field according to the watcher's validity stream.
        Behaviors.indicateError(phoneNumberInputField,
                getString(R.string.invalid_phonenumber),
                phoneNumberTextWatcher.getValidObservable());

        countryCodeTextView = (TextView) findViewById(R.id.countryCodeField);
        final ObservableTextWatcher countryCodeTextWatcher = new ObservableTextWatcher();
        countryCodeTextView.addTextChangedListener(countryCodeTextWatcher);

        // distinctUntilChanged skips redrawing the label when the same calling code is picked
        // again.
        countryCallingCode.distinctUntilChanged()
                .takeUntil(destroyed)
                .map(code -> getString(R.string.country_code, code))
                .subscribe(countryCodeTextView::setText);

        // throttleFirst drops taps within 500 ms of the last accepted one, so a double tap opens
        // the country picker only once.
        Behaviors.onClick(countryCodeTextView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(n -> startActivityForResult(CountryCodeSelectActivity.intent(this), CountryCodeRequestCode));

        // The experiment flag picks one of two button frames. The other frame is hidden, and the
        // shown one slides up only while the number is valid.
        if (platformExperimentsManager.getValue().isWhatsAppSignUpRefinement()) {
            findViewById(R.id.signInButtonsFrame).setVisibility(View.GONE);
            Behaviors.slideUp(findViewById(R.id.signInButtonsFrameApac), phoneNumberTextWatcher.getValidObservable());

            primarySignInButtonApac = (MaterialButton) findViewById(R.id.primarySignInButtonApac);
            secondarySignInButtonApac = (MaterialButton) findViewById(R.id.secondarySignInButtonApac);


            // Each change to the country-code text decides whether the WhatsApp button is shown.
            countryCodeTextWatcher.textObservable
                    .takeUntil(destroyed)
                    .subscribe(countryCode -> {
                        Boolean canSendViaWhatsApp = platformExperimentsManager.getValue().canSendSignupLinkViaWhatsApp(countryCode);
                        primarySignInButtonApac.setVisibility(canSendViaWhatsApp ? View.VISIBLE : View.GONE);
                    });

        } else {
            findViewById(R.id.signInButtonsFrameApac).setVisibility(View.GONE);
            Behaviors.slideUp(findViewById(R.id.signInButtonsFrame), phoneNumberTextWatcher.getValidObservable());

            primarySignInButton = (Button) findViewById(R.id.primarySignInButton);
            secondarySignInButton = (Button) findViewById(R.id.secondarySignInButton);


            // Here the secondary button is shown for WhatsApp-capable codes, and the primary label
            // switches between the WhatsApp and SMS strings.
            countryCodeTextWatcher.textObservable
                    .takeUntil(destroyed)
                    .subscribe(countryCode -> {
                        Boolean canSendViaWhatsApp = platformExperimentsManager.getValue().canSendSignupLinkViaWhatsApp(countryCode);
                        secondarySignInButton.setVisibility(canSendViaWhatsApp ? View.VISIBLE : View.GONE);
                        primarySignInButton.setText(canSendViaWhatsApp ? R.string.verify_with_whatsapp : R.string.verify_with_sms);
                    });
        }

        // Verify-code results go to AuthHelpers together with their LoginContext tracking data,
        // and showErrorAndTrack is the error callback.
        onVerifyCodeSub = UserStore.getVerifyCodeObservable()
                .takeUntil(destroyed)
                .subscribe((pair) -> pair.foreach((context, verifyResponse) ->
                        AuthHelpers.handleVerifyCodeResponse(
                                SignInActivity.this,
                                verifyResponse,
                                context.trackingProperties(),
                                this::showErrorAndTrack)
                ));

        // Same flag test as above, so the click logic binds to the buttons that are actually
        // visible.
        if (platformExperimentsManager.getValue().isWhatsAppSignUpRefinement()) {
            addButtonsLogic(primarySignInButtonApac,
                    secondarySignInButtonApac,
                    phoneNumberTextWatcher,
                    onVerifyCodeSub);
        } else {
            addButtonsLogic(primarySignInButton,
                    secondarySignInButton,
                    phoneNumberTextWatcher,
                    onVerifyCodeSub);
        }


        // Seeding runs only on a fresh start or when no number was saved, so recreating with a
        // typed number keeps the user's input and does not reopen the picker.
        if (savedInstanceState == null || savedInstanceState.getString(PHONE_NUMBER_STATE, "").isEmpty()) {
            initializeCountryCode();
            // Check for available phone numbers to auto-fill
            initializePhonePicker();
        }
    }

    /**
     * Wires both buttons. The primary sends over WhatsApp when canSendSignupLinkViaWhatsApp
     * approves the typed number, and the secondary always passes false. Each handler receives the
     * state supplied through AppState.instance().forEach.
     */
    private void addButtonsLogic(View primarySignInButton,
                                 View secondarySignInButton,
                                 PhoneNumberTextWatcher phoneNumberTextWatcher,
                                 Subscription onVerifyCodeSub) {
        // withLatestFrom swaps each click for the latest phone number; a click made before the
        // watcher has emitted any number is dropped. throttleFirst accepts at most one click per
        // second.
        AppState.instance().forEach(state ->
                Behaviors.onClick(primarySignInButton)
                        .takeUntil(destroyed)
                        .throttleFirst(1, TimeUnit.SECONDS)

                        .withLatestFrom(phoneNumberTextWatcher.getPhoneNumberObservable(), Pair::right)

                        .doOnNext(ignored -> {
                            // The keyboard is hidden and focus cleared before the login starts, so
                            // the loader and any snackbar are not covered.
                            ActivityKt.hideSoftKeyboard(this);
                            phoneNumberTextView.clearFocus();
                        })
                        .subscribe(phoneNumber -> {
                            Boolean canSendViaWhatsApp = platformExperimentsManager.getValue().canSendSignupLinkViaWhatsApp(phoneNumber);
                            onSubscribeSignUpButton(phoneNumber, canSendViaWhatsApp, state, onVerifyCodeSub, false);
                        }));


        AppState.instance().forEach(state ->
                Behaviors.onClick(secondarySignInButton)
                        .takeUntil(destroyed)
                        .throttleFirst(1, TimeUnit.SECONDS)

                        .withLatestFrom(phoneNumberTextWatcher.getPhoneNumberObservable(), Pair::right)
                        .doOnNext(ignored -> {
                            ActivityKt.hideSoftKeyboard(this);
                            phoneNumberTextView.clearFocus();
                        })
                        .subscribe(phoneNumber -> {
                            // false here forces SMS for the secondary button, whatever the
                            // country.
                            onSubscribeSignUpButton(phoneNumber, false, state, onVerifyCodeSub, false);
                        }));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // If an access token is already stored, the screen closes at once. An empty token returns
        // early and leaves it open.
        AppState.instance().subscribe(state -> {
            if (!UserStore.INSTANCE.getCredentialsStore().fetchAccessToken().isNotEmpty()) {
                return;
            }
            finish();
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Trimmed, so a number made only of spaces counts as empty when onCreate reads it back.
        outState.putString(PHONE_NUMBER_STATE, phoneNumberTextView.getText().toString().trim());
    }

    @Override
    public void onFirstStart() {
        super.onFirstStart();

        // Two sign-up events are sent, each tagged type=legacy and carrying the login context's
        // properties.
        track(AirMixpanelEvent.SIGN_UP.contextualize()
                .put("type", "legacy")
                .putAll(loginContext.trackingProperties()));
        track(AirMixpanelEvent.AUTHV1_SIGN_UP.contextualize()
                .put("type", "legacy")
                .putAll(loginContext.trackingProperties()));
    }

    /**
     * Starts one login attempt. isRetry is true only when called from the retry result, and the
     * flag is passed on to UserStore.startLogin.
     */
    private void onSubscribeSignUpButton(String phoneNumber,
                                         Boolean canSendViaWhatsApp,
                                         AppState state,
                                         Subscription onVerifyCodeSub,
                                         Boolean isRetry) {

        // share() lets the four consumers below subscribe to a single startLogin call instead of
        // each starting its own request.
        Observable<Pair<LoginContext, SignUpResponse>> signUpResponseO =
                UserStore.startLogin(state, loginContext, phoneNumber, canSendViaWhatsApp, isRetry)
                        .takeUntil(destroyed)
                        .share();

        // Emits only responses that are neither a new user nor an existing user, such as send-text
        // or device-limit errors. concatWith(never) keeps this from completing, so the retriever
        // below is stopped only by a real emission.
        final Observable<SignUpResponse> successfullyLoggedInO =
                signUpResponseO
                        .map(pair -> pair.right)
                        .filter(response -> response.asExistingUser().isEmpty && response.asNewUser().isEmpty)
                        .concatWith(Observable.never());

        // materialize turns a login error into an item, so a failed request also stops the SMS
        // retriever without an error reaching it.
        final Observable<Notification<Pair<LoginContext, SignUpResponse>>> signUpResponseErrorO =
                signUpResponseO.materialize()
                        .filter(Notification::isOnError)
                        .concatWith(Observable.never());


        // The retriever runs until a non-user response, a login error or destruction, whichever
        // comes first.
        Observable<String> retrieveSmsCodeO = UserStore.startSmsRetreiver(SignInActivity.this)
                .takeUntil(successfullyLoggedInO)
                .takeUntil(signUpResponseErrorO)
                .takeUntil(destroyed)
                .share();

        // Codes are ignored here. On a retriever error, verify handling is cancelled and
        // CheckYourTextsActivity opens for a result once the activity is no longer paused, because
        // an Activity cannot be started while this one is in the background.
        retrieveSmsCodeO.subscribe(
                code -> { },
                throwable -> {
                    onVerifyCodeSub.unsubscribe();
                    isPaused
                            .filter(isPaused -> !isPaused)
                            .take(1)
                            .subscribe(ignored ->
                                    startActivityForResult(
                                            CheckYourTextsActivity.intent(
                                                    SignInActivity.this,
                                                    phoneNumber,
                                                    CheckYourTextsActivity.Type.LoginVerification,
                                                    (canSendViaWhatsApp) ? CheckYourTextsActivity.VerificationMethod.WhatsApp : CheckYourTextsActivity.VerificationMethod.SMS),
                                            RetryRequestCode));
                }
        );

        // observeOn moves handling to the main thread because it sets fields, shows snackbars and
        // reads resources. More than one of the asX() options could be present, and each present
        // one is handled.
        signUpResponseO.observeOn(AndroidSchedulers.mainThread())
                .subscribe((pair) -> pair.foreach((context, response) -> {
                            response.asNewUser().foreach(user -> {
                                accountState = Option.of(new AccountStateReference(AccountStateReference.AccountState.NEW));
                                KoinJavaComponent.get(AppStateStore.class).trackUserLogin();
                            });
                            response.asExistingUser().foreach(existingUser -> {
                                accountState = Option.of(new AccountStateReference(AccountStateReference.AccountState.EXISTING));
                                KoinJavaComponent.get(AppStateStore.class).trackUserLogin();
                            });
                            response.asSendTextError().foreach(sendTextError ->
                                    showErrorAndTrack(sendTextError.getMessage(), context.trackingProperties()));
                            response.asTooManyUserForDevice().foreach(tooManyUsersForDevice ->
                                    showErrorAndTrack(getString(R.string.user_limit_reached), context.trackingProperties()));
                        }),
                        throwable -> AuthHelper.handleError(throwable, SignInActivity.this, compositeDisposable)
                );

        // Merges both streams only to drive the loader while either is active. The empty handlers
        // swallow their items and errors, which the subscriptions above already handle.
        Observable.merge(retrieveSmsCodeO, signUpResponseO)
                .compose(loadIndicator::doIndicateLoading)
                .subscribe(m -> {
                }, t -> {
                });
    }

    // --------------------------------------------------
    // Phone number auto-fill
    // --------------------------------------------------

    private void initializePhonePicker() {
        // enableAutoManage ties the Google API client to this activity's lifecycle, so it is
        // connected and disconnected without explicit calls.
        GoogleApiClient credentialsApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.CREDENTIALS_API)
                .enableAutoManage(
                        this,
                        GoogleApiHelper.getSafeAutoManageId(),
                        null)
                .build();
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();
        // Asks for phone-number hints; the chosen credential comes back in onActivityResult under
        // ResolveHint.
        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(credentialsApiClient, hintRequest);
        try {
            startIntentSenderForResult(intent.getIntentSender(),
                    ResolveHint, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException | ActivityNotFoundException e) {
            // A missing or failing picker is only logged; the user can still type the number by
            // hand.
            get_logger().e("Failed to start phone picker", e);
        }
    }

    /**
     * Show an indefinite error snackbar and track it as a banner alert
     *
     * @param message message to be displayed in error banner
     * @return Unit
     */
    private Unit showErrorAndTrack(String message, HashMap<String, Object> trackingProperties) {
        // findViewById(android.R.id.content) anchors the snackbar to the activity's root content
        // view.
        SnackbarHelper.show(findViewById(android.R.id.content), message, -2, this);
        track(AirMixpanelEvent.BANNER_ALERT.contextualize()
                .putAll(trackingProperties)
                .put("error_message", message));
        // Returns Unit so the method fits the Kotlin-typed error callback given to AuthHelpers.
        return Unit.INSTANCE;
    }

    // --------------------------------------------------
    // Listeners
    // --------------------------------------------------

    @Override protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Branches on the three request codes (100, 200, 300); any other code is passed to the
        // superclass.
        if (requestCode == CountryCodeRequestCode) {
            if (resultCode == RESULT_OK) {
                // Pushing into the subjects updates both the watcher's validation and the
                // calling-code label.
                CountryCodeSelectActivity.getResultCountryCode(data).foreach(countryCode::onNext);
                CountryCodeSelectActivity.getResultCountryCallingCode(data).foreach(countryCallingCode::onNext);
            }
        } else if (requestCode == ResolveHint) {
            if (resultCode == RESULT_OK) {
                Credential cred = data.getParcelableExtra(Credential.EXTRA_KEY);
                // An empty id is dropped. The null region means only numbers in international form
                // parse, for example +1 650 555 0100 gives the national number 6505550100 as the
                // field text. On NumberParseException the lambda returns null instead of throwing.
                Option.emptyStringToNone(cred.getId())
                        .flatMapOf(phoneNumberString -> {
                            try {
                                return PhoneNumberUtil.getInstance().parse(
                                        phoneNumberString,
                                        null);
                            } catch (NumberParseException e) {
                                return null;
                            }
                        })
                        .map(Phonenumber.PhoneNumber::getNationalNumber)
                        .map(String::valueOf)
                        .foreach(phoneNumberTextView::setText);
            }
        } else if (requestCode == RetryRequestCode) {
            // On a retry result, the same login flow starts again with the returned number and
            // channel, and isRetry set to true.
            if (resultCode == SignInActivity.RESULT_RETRY) {
                boolean canSendViaWhatsApp = data.getBooleanExtra(RetryViaWhatsAppKey, false);
                String phoneNumber = data.getStringExtra(RetryPhoneNumberKey);

                AppState.instance()
                        .forEach(state ->
                                onSubscribeSignUpButton(phoneNumber, canSendViaWhatsApp, state, onVerifyCodeSub, true));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // --------------------------------------------------
    // Country Code
    // --------------------------------------------------

    private void initializeCountryCode() {
        // Seeds both subjects with the device's default country, which the watcher and the code
        // label then pick up.
        countryCode.onNext(CountryCodeStore.getSharedInstance().deviceDefaultCountryCode);
        countryCallingCode.onNext(CountryCodeStore.getSharedInstance().deviceDefaultCountryCallingCode);
    }

    @Override
    protected TransitionStyle getTransitionStyle() {
        // Tells the base activity to use the push transition for this screen.
        return TransitionStyle.Push;
    }
}
