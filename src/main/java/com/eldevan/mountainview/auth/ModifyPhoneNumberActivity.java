/*
 * Screen where the signed-in user enters a new phone number, picks a country calling code and
 * submits a phone number change. onCreate wires text watchers and clicks into RxJava streams: the
 * two country subjects feed the number formatter and the code field, and the validity stream
 * drives the error hint and the submit button's slide-up. A submit click starts the change request
 * and listens for an SMS code at the same time; a retriever failure falls back to the
 * check-your-texts screen. Country values are seeded from the saved user and updated from the
 * country selector and the phone hint picker. A completion signal from UserStore closes the
 * screen, and most subscriptions end through takeUntil(destroyed).
 */
package com.eldevan.mountainview.auth;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.snackbar.Snackbar;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.eldevan.androidktx.ActivityKt;
import com.eldevan.common.user.api.User;
import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.api.AuthHelpers;
import com.eldevan.mountainview.auth.helper.AuthHelper;
import com.eldevan.mountainview.auth.helper.PhoneNumberTextWatcher;
import com.eldevan.mountainview.auth.store.UserStore;
import com.eldevan.mountainview.core.HopperCoreActivity;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.helpers.GoogleApiHelper;
import com.eldevan.mountainview.helpers.SnackbarHelper;
import com.eldevan.mountainview.models.v2.auth.PhoneNumberChangeResponse;
import com.eldevan.mountainview.utils.CountryCodeStore;
import com.eldevan.mountainview.utils.ObservableTextWatcher;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.ErrorIndicatingInputField;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import rx.Notification;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

public class ModifyPhoneNumberActivity extends HopperAppCompatActivity implements LoadIndicator.LoadIndicating {


    /**
     * Builds the explicit intent callers use to open this screen; it carries no extras.
     */
    public static Intent intent(Context context) {
        return new Intent(context, ModifyPhoneNumberActivity.class);
    }

    @Override
    public LoadIndicator getLoadIndicator() {
        return loadIndicator;
    }

    /**
     * BehaviorSubject replays its latest value to later subscribers, so a country code seeded
     * before a watcher subscribes is not lost.
     */
    private final BehaviorSubject<String> countryCode = BehaviorSubject.create();
    private final BehaviorSubject<Integer> countryCallingCode = BehaviorSubject.create();
    /**
     * The two request codes, 100 and 200, must differ so onActivityResult can tell the country
     * selector's result from the hint picker's.
     */
    private static int CountryCodeRequestCode = 100;
    private static int ResolveHint = 200;
    private LoadIndicator loadIndicator = new LoadIndicator("ModifyPhoneNumberActivity");
    /**
     * Holds the error banner currently on screen so the next edit or submit can dismiss it; it is
     * none when no banner is shown.
     */
    private Option<Snackbar> snackbar = Option.none();

    private TextView phoneNumberTextView;

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone_number);
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back);
        UserStore.getOnCompleteModifyPhoneNumber().takeUntil(destroyed).subscribe(v -> this.finish());
        ErrorIndicatingInputField inputField = findViewById(R.id.phoneNumberInputField);
        phoneNumberTextView = findViewById(R.id.phoneNumberField);

        PhoneNumberTextWatcher phoneNumberTextWatcher = new PhoneNumberTextWatcher(countryCode);
        phoneNumberTextView.addTextChangedListener(phoneNumberTextWatcher);
        phoneNumberTextWatcher.getHintObservable().takeUntil(destroyed).subscribe(inputField::setHint);

        // Any edit dismisses the current error banner, so a message about an earlier number does
        // not stay up while the user types.
        phoneNumberTextWatcher.beforeTextChangedSubject.takeUntil(destroyed).subscribe(__ -> {
            snackbar.foreach(Snackbar::dismiss);
            snackbar = Option.none();
        });
        Behaviors.indicateError(inputField, getString(R.string.invalid_phonenumber), phoneNumberTextWatcher.getValidObservable());

        TextView countryCodeField = findViewById(R.id.countryCodeField);
        ObservableTextWatcher countryCodeWatcher = new ObservableTextWatcher();
        countryCodeField.addTextChangedListener(countryCodeWatcher);
        // distinctUntilChanged skips rewriting the field when the same calling code is emitted
        // again; the value, for example 44, is formatted through the country_code string resource.
        countryCallingCode.distinctUntilChanged().takeUntil(destroyed).map(cc -> getString(R.string.country_code, cc)).subscribe(countryCodeField::setText);
        // throttleFirst drops further taps for 500 ms, so a quick double tap opens the selector
        // only once.
        Behaviors.onClick(countryCodeField).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(__ -> {
            startActivityForResult(CountryCodeSelectActivity.intent(this), CountryCodeRequestCode);
        });

        Behaviors.slideUp(findViewById(R.id.modifyPhoneButtonFrame), phoneNumberTextWatcher.getValidObservable());
        // The subscription is kept so the SMS retriever fallback can unsubscribe it before handing
        // over to the check-your-texts screen.
        Subscription verifyCodeSubscription = UserStore.getVerifyPhoneCodeObservable()
                .takeUntil(destroyed)
                .subscribe(verifyCodeResponse -> AuthHelpers.handleVerifyCodeResponse(this,
                        verifyCodeResponse,
                        new HashMap<>(),
                        this::showErrorAndTrack
                ), error -> AuthHelper.handleError(error, this, compositeDisposable));

        // The submit button is wired only when AppState holds an instance. withLatestFrom pairs
        // each click with the newest phone number, so a click before any number has been emitted
        // does nothing, and throttleFirst ignores repeat clicks for one second.
        AppState.instance().forEach(state ->
                Behaviors.onClick(findViewById(R.id.modifyPhoneButton))
                        .takeUntil(destroyed)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .withLatestFrom(phoneNumberTextWatcher.getPhoneNumberObservable(), Pair::right)
                        .subscribe(pn -> {
                            snackbar.foreach(Snackbar::dismiss);
                            snackbar = Option.none();
                            ActivityKt.hideSoftKeyboard(this);
                            // share() lets the several subscribers below use one request instead
                            // of each starting its own.
                            Observable<PhoneNumberChangeResponse> phoneNumberChangeResponse = UserStore.startPhoneNumberChange(pn)
                                    .takeUntil(destroyed).share();

                            // Stop listening for the SMS once the request returns a non-success response or fails
                            Observable<PhoneNumberChangeResponse> textSent = phoneNumberChangeResponse.filter(r -> r.asSuccess().isEmpty).concatWith(Observable.never());
                            // materialize turns a request error into an ordinary notification, so
                            // this trigger emits on failure instead of passing the error on.
                            // Appending never() keeps both triggers from completing, so only an
                            // actual emission stops the retriever.
                            Observable<Notification<PhoneNumberChangeResponse>> textNotSent = phoneNumberChangeResponse.materialize().filter(Notification::isOnError).concatWith(Observable.never());
                            Observable<String> smsRetriever = UserStore.startSmsRetreiver(this)
                                    .takeUntil(textSent).takeUntil(textNotSent).takeUntil(destroyed).share();
                            // On a retriever error, continue with the check-your-texts screen
                            smsRetriever.subscribe(__ -> {}, __ -> {
                                // After this unsubscribe, verify-code responses are no longer
                                // handled on this screen once the check-your-texts screen takes
                                // over.
                                verifyCodeSubscription.unsubscribe();
                                startActivity(CheckYourTextsActivity.intent(this, pn,
                                        CheckYourTextsActivity.Type.PhoneVerification, CheckYourTextsActivity.VerificationMethod.SMS));
                            });

                            // Results are observed on the main thread because they show a
                            // snackbar. A send-text error's message wins over a lookup error's,
                            // and an already-registered number shows the phone_number_in_use
                            // string.
                            phoneNumberChangeResponse.observeOn(AndroidSchedulers.mainThread()).subscribe(it -> {
                                it.asSendTextError()
                                        .map(PhoneNumberChangeResponse.SendTextError::getMessage)
                                        .orElse(() -> it.asLookupError().map(PhoneNumberChangeResponse.LookupError::getMessage))
                                        .foreach(msg -> showErrorAndTrack(msg, new HashMap<>()));
                                it.asPhoneNumberAlreadyRegistered().foreach(__ ->
                                        showErrorAndTrack(getString(R.string.phone_number_in_use), new HashMap<>()));
                            }, r -> AuthHelper.handleError(r, this, compositeDisposable));
                            // The loading indicator runs while either the retriever or the request
                            // is active. The empty error handler keeps errors that the
                            // subscriptions above already handle from going unhandled here.
                            Observable.merge(smsRetriever, phoneNumberChangeResponse).compose(loadIndicator::doIndicateLoading).subscribe(__ -> {}, __ -> {});
                        }));
        this.initializeCountryCode();
        initializePhonePicker();
    }

    /**
     * The API client is auto-managed with this activity's lifecycle. The hint picker offers the
     * device's phone numbers, and its result comes back under ResolveHint; if it cannot be
     * launched, the failure is only logged.
     */
    private void initializePhonePicker() {
        GoogleApiClient mCredentialsApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.CREDENTIALS_API)
                .enableAutoManage(this, GoogleApiHelper.getSafeAutoManageId(),
                        null).build();

        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();

        PendingIntent mCredentialsPendingIntent = Auth.CredentialsApi.getHintPickerIntent(
                mCredentialsApiClient, hintRequest);
        try {
            this.startIntentSenderForResult(mCredentialsPendingIntent.getIntentSender(), ResolveHint, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException | ActivityNotFoundException e) {
            get_logger().e("Failed to start phone picker", e);
        }
    }

    /**
     * Returns Unit so it can be passed as a function to AuthHelpers.handleVerifyCodeResponse. Each
     * call replaces the stored banner with one of indefinite length and tracks a banner event
     * carrying the message and the extra properties.
     */
    private Unit showErrorAndTrack(String message, HashMap<String, Object> properties) {
        this.snackbar = SnackbarHelper.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE, this);
        snackbar.foreach(Snackbar::show);
        track(AirMixpanelEvent.BANNER_ALERT.contextualize().put("error_message", message).putAll(properties));
        return Unit.INSTANCE;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CountryCodeRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                CountryCodeSelectActivity.getResultCountryCode(data).foreach(countryCode::onNext);
                CountryCodeSelectActivity.getResultCountryCallingCode(data).foreach(countryCallingCode::onNext);
            }
        } else if (requestCode == ResolveHint) {
            if (resultCode == Activity.RESULT_OK) {
                // The credential id is parsed with no default region, so only numbers in
                // international form with a leading + can parse. Only the national part is put in
                // the field, so +1 415 555 0100 becomes 4155550100, and the country code field is
                // left unchanged.
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                Option.emptyStringToNone(credential.getId())
                        .map(pn -> {
                            try {
                                return PhoneNumberUtil.getInstance().parse(pn, null);
                            } catch (NumberParseException e) {
                                return null;
                            }
                        })
                        .map(Phonenumber.PhoneNumber::getNationalNumber)
                        .map(String::valueOf).foreach(phoneNumberTextView::setText);
            }
        } else {
            // Request codes this screen does not own go to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Seeds both subjects from the first saved user value. The calling code is read from the
     * stored phone number, so +44 20 7946 0000 gives 44; if the number does not parse, the
     * device's default calling code is used instead.
     */
    private void initializeCountryCode() {
        this.compositeDisposable.add(
                SavedItem.User.getValue().latest.firstElement().map(user -> user.getCountryCode()).subscribe(countryCode::onNext));
        compositeDisposable.add(SavedItem.User.getValue().latest.firstElement()
                .map(User::getPhoneNumber)
                .map((String pn) -> {
                    try {
                        return PhoneNumberUtil.getInstance().parse(pn, null).getCountryCode();
                    } catch (NumberParseException e) {
                        return CountryCodeStore.getSharedInstance().deviceDefaultCountryCallingCode;
                    }
                }).subscribe(countryCallingCode::onNext));
    }
}
