/*
 * Completes any request whose result carries a Registration. On success that Registration goes to
 * the delegate's finished method, and failures take the inherited path of logging, tracking and
 * handleError.
 */
package com.eldevan.mountainview.auth.api;

import com.eldevan.mountainview.auth.AuthenticationFlowDelegate;
import com.eldevan.mountainview.auth.FlowFragment;

import retrofit.client.Response;

public class FinishWithRegistrationCallback<T extends RegistrationProvider> extends LoginFlowErrorHandlingCallback<T> {

    public FinishWithRegistrationCallback(FlowFragment<AuthenticationFlowDelegate> loginFlowFragment, String trackingType) {
        super(loginFlowFragment, trackingType);
    }

    @Override
    public void success(T registrationProviding, Response response) {
        loginFlowFragment.getDelegate().finished(registrationProviding.getRegistration());
    }

}
