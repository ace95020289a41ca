/*
 * Lets a user set a new password after a reset, using a User and an access token that are given
 * through forUser and withAccessToken before the view is built. The title names the user's email.
 * The call-to-action button submits the password field to EllisIslandService.updatePassword, and
 * on success the delegate's finishResetPassword ends the step. Errors go through handleApiError.
 */
package com.eldevan.mountainview.auth.flow;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.apis.EllisIslandService;
import com.eldevan.mountainview.auth.AuthenticationFlowDelegate;
import com.eldevan.mountainview.auth.FlowFragment;
import com.eldevan.mountainview.auth.api.SubmitButtonOnClickListener;
import com.eldevan.mountainview.auth.api.Submittable;
import com.eldevan.mountainview.auth.api.SuccessAgnosticCallback;
import com.eldevan.mountainview.auth.api.User;

public class ResetPasswordFragment extends FlowFragment<AuthenticationFlowDelegate> implements Submittable {

    public static ResetPasswordFragment newInstance(){
        return new ResetPasswordFragment();
    }

    protected User user;

    /**
     * Must be called before onViewCreated, which reads user.email for the title; submit also needs
     * user.id.
     */
    public ResetPasswordFragment forUser(User user){
        this.user = user;
        return this;
    }

    protected String token;

    /**
     * Token sent with the update request along with the user id and the new password.
     */
    public ResetPasswordFragment withAccessToken(String token){
        this.token = token;
        return this;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.title)).setText(getString(R.string.please_enter_a_password, user.email));

        // The listener receives this fragment as a Submittable, the contract that submit fulfils.
        view.findViewById(R.id.ctaButton).setOnClickListener(new SubmitButtonOnClickListener(this));
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_auth_password_reset;
    }

    @Override
    public void handleError(Exception error) {
        handleApiError(error);
    }

    @Override
    public void submit() {
        // Sends the field text exactly as entered, with no checks at this point.
        String password = ((EditText)view.findViewById(R.id.passwordField)).getText().toString();
        EllisIslandService.getService().updatePassword(user.id, token, password, new UpdatePasswordCallback(this));
    }

    /**
     * Static, so it reaches the fragment only through the SuccessAgnosticCallback base, which
     * supplies getLoginFlowFragment.
     */
    public static class UpdatePasswordCallback extends SuccessAgnosticCallback<ResetPasswordFragment> {
        public UpdatePasswordCallback(ResetPasswordFragment loginFlowFragment) {
            super(loginFlowFragment);
        }

        @Override
        protected void doOnSuccess() {
            getLoginFlowFragment().getDelegate().finishResetPassword();
        }

    }
}
