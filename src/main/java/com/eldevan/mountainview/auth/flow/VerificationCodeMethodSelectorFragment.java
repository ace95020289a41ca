/*
 * Lets the user pick email or SMS for receiving a verification code and then asks the service to
 * send it. With a Registration set, the two buttons show its stored email and phone number, and
 * tapping one sends the code at once. Without one, tapping a button opens an input field, the
 * call-to-action button is shown while that field is valid, and submit() sends the typed value.
 * The chosen option lives in a BehaviorSubject, and every view subscription ends when
 * onDestroyView emits on viewDestroyed. Each send's callback reads the returned user id and passes
 * it to the delegate, together with whether a Registration was present.
 */
package com.eldevan.mountainview.auth.flow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.apis.EllisIslandService;
import com.eldevan.mountainview.auth.AuthenticationFlowDelegate;
import com.eldevan.mountainview.auth.FlowFragment;
import com.eldevan.mountainview.auth.PhoneNumberTextWatcher;
import com.eldevan.mountainview.auth.api.LoginFlowErrorHandlingCallback;
import com.eldevan.mountainview.auth.api.Registration;
import com.eldevan.mountainview.auth.api.Submittable;
import com.eldevan.mountainview.utils.CountryCodeStore;
import com.eldevan.mountainview.utils.HopperUtils;
import com.eldevan.mountainview.utils.ObservableTextWatcher;
import com.eldevan.mountainview.utils.TextValidation;
import com.eldevan.mountainview.views.Behaviors;

import org.parceler.Parcels;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class VerificationCodeMethodSelectorFragment extends FlowFragment<AuthenticationFlowDelegate> implements Submittable {

    /**
     * Bundle key for the saved Registration; where a variable is expected this constant takes the
     * name, while type positions still mean the Registration class.
     */
    private static final String Registration = "Registration";

    enum VerificationOption {Email, Telephone}

    /**
     * The new instance has no Registration, so it runs in the typed-entry mode unless
     * withRegistration is called before its view is created.
     */
    public static VerificationCodeMethodSelectorFragment newInstance() {
        return new VerificationCodeMethodSelectorFragment();
    }

    private Registration registration;

    public VerificationCodeMethodSelectorFragment() {

    }

    /**
     * onViewCreated checks the registration once to choose its mode, so this must be called before
     * the view exists; it returns this so it can be chained after newInstance().
     */
    public VerificationCodeMethodSelectorFragment withRegistration(Registration registration) {
        this.registration = registration;
        return this;
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_auth_verification_code_selector;
    }


   @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(Registration, Parcels.wrap(registration));
    }

    /**
     * Restores only on recreation, so a registration set through withRegistration on a fresh
     * instance is kept.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null) {
            registration = Parcels.unwrap(savedInstanceState.getParcelable(Registration));
        }
    }

    /**
     * Has no initial value, so nothing downstream runs until a button is tapped; later
     * subscribers, such as submit's, get the latest choice at once. It is a field, so it keeps its
     * value across view recreation.
     */
    private final BehaviorSubject<VerificationOption> selectedVerificationOption = BehaviorSubject.create();
    /**
     * Emits once per view teardown; each takeUntil here ends on it, so subscriptions made for one
     * view stop before the next view subscribes.
     */
    private final PublishSubject<Boolean> viewDestroyed = PublishSubject.create();


    /**
     * Both start from the device defaults; countryCode feeds the phone watcher's formatting and
     * validity, and countryCallingCode feeds the label beside the phone field.
     */
    private final BehaviorSubject<String> countryCode = BehaviorSubject.create(CountryCodeStore.getSharedInstance().deviceDefaultCountryCode);
    private final BehaviorSubject<Integer> countryCallingCode = BehaviorSubject.create(CountryCodeStore.getSharedInstance().deviceDefaultCountryCallingCode);
    private PhoneNumberTextWatcher phoneNumberTextWatcher = new PhoneNumberTextWatcher(countryCode);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup country calling code picker
        countryCallingCode.takeUntil(viewDestroyed).distinctUntilChanged().map(callingCode -> getString(R.string.country_code, callingCode)).subscribe(((TextView)view.findViewById(R.id.countryCodeField))::setText);
        // Request code 0 is the one onActivityResult matches to read the picked country.
        view.findViewById(R.id.countryCodeField).setOnClickListener(v -> {
            Intent i = new Intent(getContext(), CountryCodeSelectActivity.class);
            startActivityForResult(i, 0);
        });

        // Setup telephone
        ((EditText) view.findViewById(R.id.telephoneField)).addTextChangedListener(phoneNumberTextWatcher);

        // Setup button type
        view.findViewById(R.id.emailButton).setOnClickListener(v -> selectedVerificationOption.onNext(VerificationOption.Email));
        view.findViewById(R.id.smsButton).setOnClickListener(v -> selectedVerificationOption.onNext(VerificationOption.Telephone));


        // Emits a validity flag for each change to the email text; only the typed-entry branch
        // uses it.
        ObservableTextWatcher emailWatcher = new ObservableTextWatcher();
        Observable<Boolean> emailValidObs = emailWatcher.textObservable.map(TextValidation::isValidEmail);
        ((EditText) view.findViewById(R.id.emailField)).addTextChangedListener(emailWatcher);

        // Hidden at first; in the typed-entry mode its visibility then follows the validity stream
        // passed to Behaviors.slideUpDisappear, and with a Registration it stays hidden.
        view.findViewById(R.id.verificationSelect_ctaButton).setVisibility(View.GONE);

        view.findViewById(R.id.verificationSelect_ctaButton).setOnClickListener(v -> submit());

        // Known-account mode: the button labels are set to the stored address and number, and
        // those labels are what the taps below send.
        if(registration != null) {
            ((TextView) view.findViewById(R.id.title)).setText(R.string.somethings_different);

            TextView emailButton = (TextView) view.findViewById(R.id.emailButton);
            emailButton.setText(registration.email);
            emailButton.setAllCaps(false);

            ((TextView) view.findViewById(R.id.smsButton)).setText(registration.phoneNumber);


            // Each tap sends again; nothing here limits repeats. A choice made for an earlier view
            // is skipped so it is not sent again.
            selectedVerificationOption.skip(selectedVerificationOption.getValue() != null ? 1 : 0).takeUntil(viewDestroyed).subscribe(verificationOption -> {
                switch (verificationOption) {
                    case Email: {
                        // Reads the label set from registration.email, so the address sent is the
                        // stored one and not anything typed.
                        String emailAddress = ((TextView) view.findViewById(R.id.emailButton)).getText().toString();
                        EllisIslandService.getService().sendVerificationEmail(emailAddress, new SendVerificationCodeCallback(this) {
                            @Override
                            public void successWithUserId(String userId) {
                                ((AuthenticationFlowDelegate)getFragment().getDelegate()).finishedSendingVerificationEmail(userId, emailAddress, VerificationCodeMethodSelectorFragment.this.registration != null);
                            }
                        });
                        break;
                    }
                    case Telephone: {
                        String phoneNumber = ((TextView) view.findViewById(R.id.smsButton)).getText().toString();
                        EllisIslandService.getService().sendVerificationSms(phoneNumber, new SendVerificationCodeCallback(this) {
                            @Override
                            public void successWithUserId(String userId) {
                                ((AuthenticationFlowDelegate)getFragment().getDelegate()).finishedSendingVerificationSms(userId, phoneNumber, VerificationCodeMethodSelectorFragment.this.registration != null);
                            }
                        });
                        break;
                    }
                }
            });
        }
        else {

            // switchMap makes visibility follow only the chosen field: after Email then Telephone,
            // email validity is dropped and the phone watcher's flags take over.
            Behaviors.slideUpDisappear(view.findViewById(R.id.verificationSelect_ctaButton), selectedVerificationOption.takeUntil(viewDestroyed).switchMap(verificationOption -> {
                switch (verificationOption) {
                    case Email:
                        return emailValidObs;
                    default:
                        return phoneNumberTextWatcher.getValidObservable();
                }
            }));


            // Swaps which button turns into its input: tapping Email hides its button and shows
            // the email field, and if the SMS button had been replaced by the phone inputs, it
            // brings the button back and hides them, so at most one input is open.
            selectedVerificationOption.takeUntil(viewDestroyed).subscribe(verificationOption -> {
                switch (verificationOption) {
                    case Email: {

                        view.findViewById(R.id.emailButton).setVisibility(View.GONE);

                        View smsButton = view.findViewById(R.id.smsButton);
                        if (smsButton.getVisibility() != View.VISIBLE) {
                            smsButton.setVisibility(View.VISIBLE);
                            view.findViewById(R.id.telephoneAndCountry).setVisibility(View.GONE);
                        }

                        view.findViewById(R.id.emailField).setVisibility(View.VISIBLE);
                        break;
                    }
                    case Telephone: {

                        view.findViewById(R.id.smsButton).setVisibility(View.GONE);

                        View emailButton = view.findViewById(R.id.emailButton);
                        if (emailButton.getVisibility() != View.VISIBLE) {
                            emailButton.setVisibility(View.VISIBLE);
                            view.findViewById(R.id.emailField).setVisibility(View.GONE);
                        }

                        view.findViewById(R.id.telephoneAndCountry).setVisibility(View.VISIBLE);
                        break;
                    }
                }
            });
        }





    }

    /**
     * Ends every view subscription made in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed.onNext(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                // Pushing the new country code reaches the phone watcher, which was built on this
                // subject.
                countryCode.onNext(data.getStringExtra("CountryCode"));

                if (data.hasExtra("CountryCallingCode")) {
                    countryCallingCode.onNext(data.getIntExtra("CountryCallingCode", 0));
                }
                else {
                    // With no calling code returned, the current value is emitted again; the label
                    // stream's distinctUntilChanged drops it, so the label stays unchanged.
                    countryCallingCode.onNext(countryCallingCode.getValue());
                }

                ((EditText) view.findViewById(R.id.telephoneField)).removeTextChangedListener(phoneNumberTextWatcher);
                ((EditText) view.findViewById(R.id.telephoneField)).addTextChangedListener(phoneNumberTextWatcher);
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void submit() {
        // Taken when submit is called and captured by the callbacks below.
        boolean isForLogin = registration != null;
        // take(1) takes the option the BehaviorSubject holds and then unsubscribes, so each call
        // sends one request. If nothing has been chosen yet, it waits and sends on the first
        // choice.
        selectedVerificationOption.takeUntil(viewDestroyed).take(1).subscribe(verificationOption -> {
            switch (verificationOption) {
                case Email: {
                    String email = ((EditText) view.findViewById(R.id.emailField)).getText().toString();
                    EllisIslandService.getService().sendVerificationEmail(email, new SendVerificationCodeCallback(this) {
                        @Override
                        public void successWithUserId(String userId) {
                            ((AuthenticationFlowDelegate)getFragment().getDelegate()).finishedSendingVerificationEmail(userId, email, isForLogin);
                        }
                    });
                    break;
                }
                case Telephone: {
                    // Keeps only the digits, then prefixes the label text: with the label reading
                    // +1 and the field holding (555) 123-4567, the number sent is +15551234567.
                    String telephone = HopperUtils.numbersOnly(((TextView)view.findViewById(R.id.telephoneField)).getText().toString());
                    final String countryCode = ((TextView) view.findViewById(R.id.countryCodeField)).getText().toString();
                    final String intlPhoneNumber = countryCode + telephone;
                    EllisIslandService.getService().sendVerificationSms(intlPhoneNumber, new SendVerificationCodeCallback(this) {
                        @Override
                        public void successWithUserId(String userId) {
                           ((AuthenticationFlowDelegate) getFragment().getDelegate()).finishedSendingVerificationSms(userId, intlPhoneNumber, isForLogin);
                        }
                    });
                    break;
                }
            }
        });
    }

    /**
     * Only a RetrofitError carrying a 404 response shows a message here; other errors, and errors
     * with no response, show nothing from this method.
     */
    @Override
    public void handleError(Exception error) {
        if(error instanceof RetrofitError && ((RetrofitError)error).getResponse() != null && ((RetrofitError)error).getResponse().getStatus() == 404) {
            Snackbar.make(view, R.string.account_not_found, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Base for both send callbacks. It passes the fragment and the tag "LoginVerificationError" to
     * the error-handling parent and turns a successful JSON body into a plain user id for
     * subclasses.
     */
    public static abstract class SendVerificationCodeCallback extends LoginFlowErrorHandlingCallback<JsonObject> {

        public SendVerificationCodeCallback(FlowFragment fragment) {
            super(fragment, "LoginVerificationError");
        }

        public abstract void successWithUserId(final String userId);

        @Override
        public void success(JsonObject jsonObject, Response response) {
            // Gson returns null for a missing "user_id", so a body without that field throws here
            // before successWithUserId runs.
            String userId = jsonObject.get("user_id").getAsString();
            this.successWithUserId(userId);
        }
    }
}
