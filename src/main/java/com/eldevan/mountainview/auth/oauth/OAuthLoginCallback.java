/*
 * Routes the outcome of an OAuth login to the login selector delegate, picking the delegate call
 * from the result's type and status.
 */
package com.eldevan.mountainview.auth.oauth;

import android.app.Activity;

import com.eldevan.mountainview.auth.api.AuthenticationTokens;
import com.eldevan.mountainview.auth.api.LoginResult;
import com.eldevan.mountainview.auth.api.NewDevice;
import com.eldevan.mountainview.auth.api.Registration;
import com.eldevan.mountainview.auth.flow.LoginSelectorFragment;

public class OAuthLoginCallback {

    private LoginSelectorFragment.LoginSelectorDelegate delegate;

    public OAuthLoginCallback(LoginSelectorFragment.LoginSelectorDelegate delegate) {
        this.delegate = delegate;
    }

    void finishWithLoginResult(LoginResult result) {
        // A NewDevice with status verify_device sends its registration, marked verify_device, to
        // device verification; other results go to the later branches, where anything that is not
        // a Registration is cast to AuthenticationTokens.
        if(result instanceof NewDevice && result.getStatus().equals("verify_device")){
            delegate.verifyDevice(((NewDevice) result).getRegistration().withStatus("verify_device"));
        } else if(result instanceof Registration) {
            delegate.finished((Registration)result);
        }
        else
            delegate.finished((AuthenticationTokens)result);
    }

    Activity getActivity() {
        return delegate.getActivity();
    }

    public void finishWithCancel() {
        delegate.cancel();
    }

    public void finishWithError(Throwable error) {
        delegate.finished(error);
    }
}
