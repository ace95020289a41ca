/*
 * Collects a given name and surname to complete a registration. The Registration passed to
 * withRegistration is kept across recreation and prefilled when both names are known. The submit
 * button shows only while both fields hold non-blank text. Submit chains two server calls:
 * modifyRegistration with the typed names, then, from its success, finalizeRegistration using the
 * returned registration's id.
 */
package com.eldevan.mountainview.auth.flow;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.apis.EllisIslandService;
import com.eldevan.mountainview.auth.AuthenticationActivity;
import com.eldevan.mountainview.auth.AuthenticationFlowDelegate;
import com.eldevan.mountainview.auth.FlowFragment;
import com.eldevan.mountainview.auth.api.LoginFlowErrorHandlingCallback;
import com.eldevan.mountainview.auth.api.Registration;
import com.eldevan.mountainview.auth.api.SubmitButtonOnClickListener;
import com.eldevan.mountainview.auth.api.Submittable;
import com.eldevan.mountainview.utils.ObservableTextWatcher;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.views.Behaviors;

import org.parceler.Parcels;

import retrofit.client.Response;

import rx.Observable;

public class LoginCompleteRegistrationFragment extends com.eldevan.mountainview.auth.FlowFragment<AuthenticationFlowDelegate> implements Submittable {

    /**
     * As a field, this key hides the Registration type wherever a variable name is expected, as in
     * getParcelable.
     */
    private static final String Registration = "Registration";

    protected Registration registration;

    public static LoginCompleteRegistrationFragment newInstance() {
        return new LoginCompleteRegistrationFragment();
    }

    public LoginCompleteRegistrationFragment withRegistration(Registration registration) {
        this.registration = registration;
        return this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(Registration, Parcels.wrap(registration));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation, registration must already be set through withRegistration, because
        // onViewCreated reads its names without a null check.
        if (savedInstanceState != null) {
            registration = Parcels.unwrap(savedInstanceState.getParcelable(Registration));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.ctaButton).setOnClickListener(new SubmitButtonOnClickListener(this));

        EditText givenNameField = (EditText) view.findViewById(R.id.givenNameField);
        ObservableTextWatcher givenNameWatcher = new ObservableTextWatcher();
        givenNameField.addTextChangedListener(givenNameWatcher);
        setInitialInputField(givenNameField);

        EditText surnameField = (EditText) view.findViewById(R.id.surnameField);
        ObservableTextWatcher surnameWatcher = new ObservableTextWatcher();
        surnameField.addTextChangedListener(surnameWatcher);

        // combineLatest emits once both watchers have emitted, then on each change. For example,
        // "Ann" with "  " gives false because the surname trims to empty.
        Observable<Boolean> validObservable = Observable.combineLatest(givenNameWatcher.textObservable, surnameWatcher.textObservable, (givenName, surname) -> !givenName.trim().isEmpty() && !surname.trim().isEmpty());
        Behaviors.slideUpDisappear(view.findViewById(R.id.ctaButton), validObservable);

        // Prefill needs both names, and then the title changes too. setText also feeds the
        // watchers, so the button can appear without any typing.
        if (!Strings.isNullOrEmpty(registration.givenName) && !Strings.isNullOrEmpty(registration.surname)) {
            givenNameField.setText(registration.givenName);
            surnameField.setText(registration.surname);
            ((TextView) view.findViewById(R.id.title)).setText(R.string.social_complete_your_profile);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_auth_complete_registration;
    }

    @Override
    public void submit() {
        MixpanelUtils.basicTrack(MixpanelEvent.COMPLETE_REGISTRATION, (MixpanelProvider) getActivity());

        // Names are sent as typed, untrimmed, even though the visibility check trims them.
        String givenName = ((TextView) view.findViewById(R.id.givenNameField)).getText().toString();
        String surname = ((TextView) view.findViewById(R.id.surnameField)).getText().toString();

        // The names are applied to the stored registration before sending.
        // FinalizeRegistrationCallback gets this fragment and its delegate.
        EllisIslandService.getService().modifyRegistration(registration.id, registration.withGivenName(givenName).withSurname(surname), new LoginFlowErrorHandlingCallback<Registration>(LoginCompleteRegistrationFragment.this, "LoginVerificationError") {
            @Override
            public void success(Registration registration, Response response) {
                EllisIslandService.getService().finalizeRegistration(registration.id, new AuthenticationActivity.FinalizeRegistrationCallback<>(LoginCompleteRegistrationFragment.this, LoginCompleteRegistrationFragment.this.getDelegate()));
            }
        });
    }

    @Override
    public void handleError(Exception error) {
        // Ignores the error's details and shows one generic message, but only while the view has a
        // context and the fragment is added and not being removed.
        if (view != null && view.getContext() != null && this.isAdded() && !isRemoving()) {
            Snackbar.make(view, R.string.default_error_alert_body, Snackbar.LENGTH_SHORT).show();
        }
    }
}
