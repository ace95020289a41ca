/*
 * Subscriber whose success hook asks the flow fragment's delegate to complete the logout. The
 * wildcard type lets it serve any fragment whose delegate extends DeleteOrLogoutDelegate, such as
 * EditProfileDelegate.
 */
package com.eldevan.mountainview.auth.flow;

import com.eldevan.mountainview.auth.FlowFragment;
import com.eldevan.mountainview.auth.SuccessAgnosticSubscriber;
import com.eldevan.mountainview.auth.home.DeleteOrLogoutDelegate;

public class DeleteOrLogoutSubscriber extends SuccessAgnosticSubscriber<FlowFragment<? extends DeleteOrLogoutDelegate>> {

    public DeleteOrLogoutSubscriber(FlowFragment<? extends DeleteOrLogoutDelegate> loginFlowFragment) {
        super(loginFlowFragment);
    }

    @Override
    public void doOnSuccess() {
        getFlowFragment().getDelegate().completeLogout();
    }
}
