/*
 * Shows the screen telling the user a verification code was sent to their phone, for either a
 * login or a phone-number change, and closes it when that flow completes. intent() formats the
 * number and wraps the Type and VerificationMethod; onCreate reads them back, picks layout
 * variants from an experiment flag, and wires Rx subscriptions to UserStore streams and to button
 * clicks, most of them ended by destroyed. Buttons can resend the link by email, go back to
 * correct the number, or hand a retry result to the caller. onStart and onFirstStart close the
 * screen once an access token exists.
 */
package com.eldevan.mountainview.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.eldevan.logger.Logger;
import com.eldevan.logger.LoggerFactoryKt;
import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.api.AuthHelpers;
import com.eldevan.mountainview.auth.model.LoginContext;
import com.eldevan.mountainview.auth.store.UserStore;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.user.platform.PlatformExperimentsManager;
import com.eldevan.mountainview.helpers.SnackbarHelper;
import com.eldevan.mountainview.models.v2.auth.ResendCodeResponse;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.Observables;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.java.KoinJavaComponent;
import org.parceler.Parcel;
import org.parceler.Parcels;

import rx.Observable;

public class CheckYourTextsActivity extends HopperAppCompatActivity {

    private static final Logger logger = LoggerFactoryKt.getLogger("HopperAppCompatActivity");

    /**
     * Extra keys written by intent() and read back under the same names in onCreate.
     */
    private static final String PhoneNumberKey = "PhoneNumber";
    private static final String TypeKey = "Type";
    private static final String VerificationMethodKey = "VerificationMethod";

    private Type type;

    private String phoneNumber;

    private View view;
    /**
     * Read only when the experiment flag is on; otherwise it stays null.
     */
    private VerificationMethod verificationMethod;

    private Lazy<PlatformExperimentsManager> experimentsHelper = KoinJavaComponent.inject(PlatformExperimentsManager.class);

    public static Intent intent(Context context, String phoneNumber , Type type, VerificationMethod verificationMethod) {
        // Generic text used when the number cannot be parsed.
        String formattedPhoneNumber = context.getString(R.string.your_phone_number);

        try {
            // With no default region, parsing succeeds only for numbers in international form with
            // a leading +; anything else lands in the catch and the fallback text is kept.
            Phonenumber.PhoneNumber numberProto = PhoneNumberUtil.getInstance().parse(phoneNumber, null);
            String phoneNumberLocalized = PhoneNumberUtil.getInstance().format(numberProto, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            // Non-breaking spaces keep the formatted number from wrapping across lines in the
            // paragraph.
            formattedPhoneNumber = phoneNumberLocalized.replace(' ', '\u00A0');
        }  catch (NumberParseException e) {
            logger.e(e);
        }
        return new Intent(context, CheckYourTextsActivity.class)
                .putExtra(PhoneNumberKey, formattedPhoneNumber)
                .putExtra(TypeKey, Parcels.wrap(type))
                .putExtra(VerificationMethodKey, Parcels.wrap(verificationMethod));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_your_texts);
        view = this.findViewById(android.R.id.content);

        if(experimentsHelper.getValue().isWhatsAppSignUpRefinement()){

            // A missing extra unwraps to null, which selects the non-SMS title below.
            verificationMethod = (VerificationMethod) Parcels.unwrap(getIntent().getParcelableExtra(VerificationMethodKey));

            setTitle(verificationMethod == VerificationMethod.SMS ? R.string.check_your_sms : R.string.check_your_whatsapp);
        }

        phoneNumber = getIntent().getStringExtra(PhoneNumberKey);

        Observable<HashMap<String, Object>> trackingPropertiesObservable;

        // The flag chooses between two email buttons; the sendButtonsApac group is made visible
        // from code only in the login branch with the flag on.
        Button sendToEmail = experimentsHelper.getValue().isWhatsAppSignUpRefinement() ? findViewById(R.id.sendToEmailApac) : findViewById(R.id.sendToEmail);

        TextView subTitle = findViewById(R.id.subtitle);

        LinearLayout sendButtons = findViewById(R.id.sendButtonsApac);

        TextView sendViaSms = findViewById(R.id.sendViaSmsApac);

        TextView sendViaWhatsApp = findViewById(R.id.sendViaWhatsAppApac);

        View subTitleNone = findViewById(R.id.subparagraph);

        View wrongPhoneNumber = findViewById(R.id.wrongPhoneNumber);

        TextView paragraph = findViewById(R.id.paragraph);

        // The intent must carry a Type, because a switch on a null enum throws
        // NullPointerException.
        type = (Type) Parcels.unwrap(getIntent().getParcelableExtra(TypeKey));
        switch (type) {
            case LoginVerification: {
                // Closes the screen once login completes.
                UserStore.getOnCompleteLoginObservable()
                        .takeUntil(this.destroyed)
                        .subscribe(it -> finish());

                // Shared by the tracking properties and the email subscription below.
                Observable<LoginContext> loginContextObservable =
                        AppState.instance().flatMap(it -> UserStore.getLoginContext().observable());

                trackingPropertiesObservable =
                        loginContextObservable
                                .map(LoginContext::trackingProperties);

                compositeDisposable.add(RxJavaInterop.toV2Disposable(
                        loginContextObservable.map(LoginContext::userEmail)
                                .flatMap(Option::observable)
                                .subscribe((email) -> {
                                    // Without the flag the subtitle text changes; with it, the
                                    // subparagraph view is shown instead.
                                    if(!experimentsHelper.getValue().isWhatsAppSignUpRefinement()) {
                                        subTitle.setText(R.string.login_send_email_title);
                                    } else {
                                        subTitleNone.setVisibility(View.VISIBLE);
                                    }
                                    String sendToEmailString;
                                    sendToEmail.setVisibility(View.VISIBLE);
                                    sendToEmailString = getString(R.string.send_to_email, email);
                                    sendToEmail.setText(sendToEmailString);
                                    subTitle.setVisibility(View.VISIBLE);
                                    track(AirMixpanelEvent.SIGN_UP_SHOW_SEND_TO_EMAIL.contextualize());
                                })
                ));
                
                // Sets the retry subtitle, shows the send buttons and hides the wrong-number link.
                if(experimentsHelper.getValue().isWhatsAppSignUpRefinement()){
                    subTitle.setText(R.string.login_retry_title);
                    subTitle.setVisibility(View.VISIBLE);
                    subTitleNone.setVisibility(View.GONE);
                    sendButtons.setVisibility(View.VISIBLE);
                    wrongPhoneNumber.setVisibility(View.GONE);
                }

                break;
            }
            default: {
                UserStore.getOnCompleteModifyPhoneNumber()
                        .takeUntil(this.destroyed)
                        .subscribe(it -> finish());

                // A phone change has no login context, so tracking gets an empty map.
                trackingPropertiesObservable =
                        Observable.just(new HashMap<>());
            }
        }

        paragraph.setText(getString(R.string.text_sent_to_phone, phoneNumber));

        // withLatestFrom drops clicks until a non-empty registration id has arrived; Pair::right
        // keeps that id, and throttleFirst lets at most one click per second reach resendByEmail.
        Behaviors.onClick(sendToEmail)
                .takeUntil(this.destroyed)
                .withLatestFrom(Observables.notEmpty(AppState.instance()
                                .map(it -> UserStore.getLoginContext()
                                        .flatMap(LoginContext::registrationId))),
                        Pair::right)
                .throttleFirst(1, TimeUnit.SECONDS)
                .flatMap(UserStore::resendByEmail)
                .subscribe(it -> it.foreach((response, context) -> {
                    // Success shows a green confirmation, the three failure types show an error,
                    // and any other response type is ignored.
                    if (response instanceof ResendCodeResponse.Success) {
                        SnackbarHelper.make(this.view, R.string.login_link_sent_by_email, Snackbar.LENGTH_LONG, this)
                                .foreach(toast -> {
                                    SnackbarHelper.setTextColor(toast, R.color.white);
                                    SnackbarHelper.setBackgroundColor(toast, R.color.alert_green);
                                    toast.show();
                                });
                    } else if (isFailure(response)) {
                        showErrorAndTrack(getString(R.string.something_went_wrong), context.trackingProperties());
                    }
                }));

        // Login results carry a context whose tracking properties go with any error; phone results
        // use an empty map.
        switch (type) {
            case LoginVerification:
                UserStore.getVerifyCodeObservable()
                        .takeUntil(this.destroyed)
                        .subscribe(it -> it.foreach((context, response) -> {
                            AuthHelpers.handleVerifyCodeResponse(this, response, context.trackingProperties(),
                                    this::showErrorAndTrack);
                        }));
                break;
            case PhoneVerification:
                UserStore.getVerifyPhoneCodeObservable()
                        .takeUntil(this.destroyed)
                        .subscribe(response -> {
                            AuthHelpers.handleVerifyCodeResponse(this, response, new HashMap<>(),
                                    this::showErrorAndTrack);
                        });
        }

        // The latest tracking properties (an empty map for phone changes) are attached to the
        // event before the screen closes.
        Behaviors.onClick(wrongPhoneNumber)
                .takeUntil(this.destroyed)
                .throttleFirst(1, TimeUnit.SECONDS)
                .withLatestFrom(trackingPropertiesObservable, Pair::right)
                .subscribe(trackingProperties -> {
                    track(AirMixpanelEvent.WRONG_PHONE_NUMBER.contextualize().putAll(trackingProperties));

                    finish();
                });

        Behaviors.onClick(sendViaWhatsApp)
                .takeUntil(this.destroyed)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(it -> {
                    // Result code 100 with RetryViaWhatsApp true asks the caller to resend by the
                    // other method; phoneNumber is the formatted string from the extra,
                    // non-breaking spaces included.
                    Intent result = new Intent();
                    result.putExtra("RetryViaWhatsApp", true).putExtra("RetryPhoneNumber", phoneNumber);
                    setResult(100, result);
                    finish();
                });

        Behaviors.onClick(sendViaSms)
                .takeUntil(this.destroyed)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(it -> {
                    // Same result code as the other retry button; false tells the caller to resend
                    // by SMS.
                    Intent result = new Intent();
                    result.putExtra("RetryViaWhatsApp", false).putExtra("RetryPhoneNumber", phoneNumber);
                    setResult(100, result);
                    finish();
                });
    }

    private boolean isFailure(ResendCodeResponse response) {
        // Any other response that is not a success falls through with no message.
        return response instanceof ResendCodeResponse.EmailFailure ||
                response instanceof ResendCodeResponse.SmsFailure ||
                response instanceof ResendCodeResponse.UserNotFound;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On every start, a non-empty stored access token means the user is already signed in, so
        // the screen closes.
        AppState.instance().subscribe(it -> {
            if (UserStore.INSTANCE.getCredentialsStore().fetchAccessToken().isNotEmpty()) {
                finish();
            }
        });
    }

    @Override
    protected TransitionStyle getTransitionStyle() {
        return TransitionStyle.Push;
    }

    @Override
    public void onFirstStart() {
        super.onFirstStart();
        // For logins, the screen closes as soon as the token observable emits a value.
        if (type == Type.LoginVerification) {
            AppState.instance()
                    .flatMap(it -> UserStore.INSTANCE.getCredentialsStore().fetchAccessToken().observable())
                    .subscribe(token -> finish());
        }
    }

    /**
     * Returns Unit so it can be passed where a Kotlin function is expected, as in
     * handleVerifyCodeResponse; LENGTH_INDEFINITE keeps the snackbar up until dismissed.
     */
    private Unit showErrorAndTrack(String errorMessage, HashMap<String, Object> trackingProperties) {
        SnackbarHelper.show(this.findViewById(android.R.id.content), errorMessage, Snackbar.LENGTH_INDEFINITE, this);
        track(AirMixpanelEvent.BANNER_ALERT.contextualize()
                .putAll(trackingProperties)
                .put("error_message", errorMessage));
        return Unit.INSTANCE;
    }

    @Parcel
    public enum Type {LoginVerification, PhoneVerification}

    @Parcel
    public enum VerificationMethod {SMS, WhatsApp}
}
