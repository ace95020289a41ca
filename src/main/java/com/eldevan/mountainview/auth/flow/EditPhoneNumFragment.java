/*
 * First step of a phone number change. The user passed in the arguments sets the starting country,
 * the user picks a calling code and types a number, and the button asks for a verification SMS.
 * Two BehaviorSubjects hold the current region code and calling code; the text watcher is given
 * the region subject, and its validity stream drives the field error and the button's slide-up. A
 * click is combined with the latest saved user, and the user's own number is rejected. Any other
 * number goes to submit, which passes the returned hash and salt to the delegate before reporting
 * the sent SMS.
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
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.apis.EllisIslandService;
import com.eldevan.mountainview.auth.FlowFragment;
import com.eldevan.mountainview.auth.PhoneNumberTextWatcher;
import com.eldevan.mountainview.auth.api.LoginFlowErrorHandlingCallback;
import com.eldevan.mountainview.auth.api.User;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;
import com.eldevan.mountainview.auth.edit.EditPhoneNumDelegate;
import com.eldevan.mountainview.third_party.HintOptionalTextInputLayout;
import com.eldevan.mountainview.utils.HopperUtils;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.views.Behaviors;

import org.parceler.Parcels;

import retrofit.client.Response;

import rx.subjects.BehaviorSubject;

public class EditPhoneNumFragment extends FlowFragment<EditPhoneNumDelegate> {

    /**
     * Argument key under which argsBundle stores the user and onCreate looks for it.
     */
    private static final String User = "User";

    /**
     * Region code of the chosen country; the constructor passes this same subject to the text
     * watcher.
     */
    private final BehaviorSubject<String> countryCode = BehaviorSubject.create();
    /**
     * Numeric calling code shown in the country code field; it starts empty and is filled from the
     * user's region or from the picker result.
     */
    private final BehaviorSubject<Integer> countryCallingCode = BehaviorSubject.create();

    /**
     * Set only in onCreate, when the arguments carry the user key; submit reads its id.
     */
    private User user;
    private PhoneNumberTextWatcher phoneNumberTextWatcher;

    /**
     * The watcher is built once here, so onViewCreated and each country pick attach this same
     * instance.
     */
    public EditPhoneNumFragment() {
        this.phoneNumberTextWatcher = new PhoneNumberTextWatcher(this.countryCode);
    }

    /**
     * Builds the arguments that onCreate expects; the user is wrapped with Parceler so it can go
     * into the Bundle.
     */
    public static Bundle argsBundle(User user) {

        Bundle args = new Bundle();
        args.putParcelable(User, Parcels.wrap(user));

        return args;
    }

    /**
     * No arguments are set here, and onCreate calls getArguments() without a null check, so
     * callers must attach arguments, such as from argsBundle.
     */
    public static EditPhoneNumFragment newInstance() {
        return new EditPhoneNumFragment();
    }

    /**
     * intlPhoneNumber is the calling-code field text followed by the typed digits, as built in the
     * click handler.
     */
    public void submit(String intlPhoneNumber) {
        EllisIslandService.getService().sendCodeForPhoneChange(intlPhoneNumber, user.id, "sms", new LoginFlowErrorHandlingCallback<JsonObject>(this, "LoginVerificationError") {

            @Override
            public void success(JsonObject jsonObject, Response response) {
                // A hash and salt mean the SMS was sent. Both go to the delegate before
                // finishedSendingVerificationSms (resend false), so the next step can carry them
                // into code redemption.
                if (jsonObject.has("hash") && jsonObject.has("salt")) {
                    MixpanelUtils.basicTrack(MixpanelEvent.REQUESTED_NEW_PHONE_NUM, (MixpanelProvider) EditPhoneNumFragment.this.getActivity());

                    delegate.setHash(jsonObject.get("hash").getAsString());
                    delegate.setSalt(jsonObject.get("salt").getAsString());

                    delegate.finishedSendingVerificationSms(EditPhoneNumFragment.this.user.id, intlPhoneNumber, false);
                } else if (jsonObject.has("status")) {
                    // Only a failed status is shown; its first error string becomes both the
                    // tracked error value and the snackbar text. Other statuses are ignored.
                    if (jsonObject.get("status").getAsString().equals("failed")) {
                        String message = jsonObject.get("errors").getAsJsonArray().get(0).getAsString();
                        MixpanelUtils.basicTrack(MixpanelEvent.REQUESTED_PHONE_NUM_ERROR.contextualize().put("ErrorValue", message), (MixpanelProvider) EditPhoneNumFragment.this.getActivity());
                        Snackbar.make(EditPhoneNumFragment.this.view, message, Snackbar.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Seeds both subjects from the user's region; for example, region US gives calling code 1
        // through libphonenumber.
        if (getArguments().containsKey(User)) {
            user = Parcels.unwrap(getArguments().getParcelable(User));

            countryCode.onNext(user.countryCode);
            countryCallingCode.onNext(PhoneNumberUtil.getInstance().getCountryCodeForRegion(user.countryCode));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.navBarUp).setVisibility(View.GONE);

        // withLatestFrom drops clicks until the saved user has emitted at least once; after that,
        // each click delivers the latest saved user to the handler.
        Behaviors.onClick(view.findViewById(R.id.ctaButton))
                .withLatestFrom(RxJava2InteropKt.toV1Observable(SavedItem.User.getValue().latest), Pair::right)
                .subscribe(
                        savedUser -> {
                            // Non-digits are stripped from the typed number, but the calling-code
                            // text is used as displayed.
                            String telephone = HopperUtils.numbersOnly(((TextView) view.findViewById(R.id.telephoneField)).getText().toString());
                            String countryCode = ((TextView) view.findViewById(R.id.countryCodeField)).getText().toString();
                            String intlPhoneNumber = countryCode + telephone;

                            // Submitting the current number is refused with a snackbar and a
                            // tracked error, and no request is sent.
                            if (savedUser.getPhoneNumber().equals(intlPhoneNumber)) {
                                MixpanelUtils.basicTrack(MixpanelEvent.REQUESTED_PHONE_NUM_ERROR.contextualize().put("ErrorValue", getString(R.string.own_phone_number)), (MixpanelProvider) getActivity());
                                Snackbar.make(view, R.string.own_phone_number, Snackbar.LENGTH_SHORT).show();
                            } else {
                                submit(intlPhoneNumber);
                            }
                        }
                );

        setInitialInputField(view.findViewById(R.id.phoneRow));

        TextView countryCodeField = view.findViewById(R.id.countryCodeField);
        // distinctUntilChanged skips rewriting the field when the same calling code arrives again,
        // such as the repeat sent when the picker returns no calling code.
        countryCallingCode.distinctUntilChanged().map(callingCode -> getString(R.string.country_code, callingCode)).subscribe(countryCodeField::setText);

        // Request code 0 is the one onActivityResult checks for.
        view.findViewById(R.id.countryCodeField).setOnClickListener(v -> {
                    Intent i = new Intent(getContext(), CountryCodeSelectActivity.class);
                    startActivityForResult(i, 0);
                }
        );

        ((EditText) view.findViewById(R.id.telephoneField)).addTextChangedListener(phoneNumberTextWatcher);

        // Both behaviours follow the watcher's validity stream, so the error and the button react
        // together as the input changes.
        Behaviors.indicateError((HintOptionalTextInputLayout) view.findViewById(R.id.telephoneFieldWrapper), getString(R.string.invalid_phonenumber), phoneNumberTextWatcher.getValidObservable());
        Behaviors.slideUp(view.findViewById(R.id.ctaButtonFrame), phoneNumberTextWatcher.getValidObservable());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                // The region is pushed before the calling code. If the result has no calling code,
                // the current value is emitted again, and the field subscription filters it out as
                // unchanged.
                this.countryCode.onNext(data.getStringExtra(CountryCodeSelectActivity.countryCode));
                if (data.hasExtra(CountryCodeSelectActivity.countryCallingCode)) {
                    countryCallingCode.onNext(data.getIntExtra(CountryCodeSelectActivity.countryCallingCode, 0));
                } else {
                    countryCallingCode.onNext(countryCallingCode.getValue());
                }
                ((EditText) view.findViewById(R.id.telephoneField)).addTextChangedListener(phoneNumberTextWatcher);
            }
        } else {
            // Other request codes are left to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_auth_change_phone_num;
    }

    /**
     * Every error is sent to handleApiError.
     */
    @Override
    public void handleError(Exception error) {
        handleApiError(error);
    }

}
