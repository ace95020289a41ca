/*
 * Subscriber whose success hook forwards to the flow fragment's EditProfileDelegate, telling it
 * the profile update is complete.
 */
package com.eldevan.mountainview.auth.edit;

import com.eldevan.mountainview.auth.FlowFragment;
import com.eldevan.mountainview.auth.SuccessAgnosticSubscriber;

public class EditProfileSubscriber extends SuccessAgnosticSubscriber<FlowFragment<EditProfileDelegate>> {

    public EditProfileSubscriber(FlowFragment<EditProfileDelegate> loginFlowFragment) {
        super(loginFlowFragment);
    }

    /**
     * Reaches the delegate through the fragment passed to the constructor, so that fragment must
     * have a delegate set before success is reported.
     */
    @Override
    public void doOnSuccess() {
        getFlowFragment().getDelegate().completeUpdate();
    }
}
