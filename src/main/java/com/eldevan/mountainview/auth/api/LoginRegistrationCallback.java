/*
 * Routes a login response by its concrete type. A NewDevice with status verify_device goes to the
 * delegate's verifyDevice, and a Registration goes to finished as a registration. Anything else is
 * cast to AuthenticationTokens and finished with those tokens. Failures are tracked under
 * LoginError.
 */
package com.eldevan.mountainview.auth.api;

import com.eldevan.mountainview.auth.AuthenticationFlowDelegate;
import com.eldevan.mountainview.auth.FlowFragment;

import retrofit.client.Response;

public class LoginRegistrationCallback extends LoginFlowErrorHandlingCallback<LoginResult> {

    public LoginRegistrationCallback(FlowFragment<AuthenticationFlowDelegate> loginFlowFragment) {
        super(loginFlowFragment, "LoginError");
    }

    @Override
    public void success(LoginResult loginResult, Response response) {
        if(loginResult instanceof NewDevice && loginResult.getStatus().equals("verify_device")) {
            this.loginFlowFragment.getDelegate().verifyDevice(((NewDevice)loginResult).getRegistration());
        } else if(loginResult instanceof Registration) {
            this.loginFlowFragment.getDelegate().finished((Registration)loginResult);
        } else {
            this.loginFlowFragment.getDelegate().finished((AuthenticationTokens)loginResult);
        }
    }

}
