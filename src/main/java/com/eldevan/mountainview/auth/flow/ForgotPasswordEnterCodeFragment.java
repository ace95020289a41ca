/*
 * Fills in the code screen for the forgot-password path. resendCode logs an event and asks
 * EllisIslandService to resend the code, and redeemCode submits the code with the stored user id
 * and the device id from settings.
 */
package com.eldevan.mountainview.auth.flow;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.apis.EllisIslandService;
import com.eldevan.mountainview.auth.AuthenticationFlowDelegate;
import com.eldevan.mountainview.utils.IgnoredContentCallback;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;

public class ForgotPasswordEnterCodeFragment extends EnterCodeFragment<AuthenticationFlowDelegate> {

    private boolean isForPasswordRecovery;

    public static ForgotPasswordEnterCodeFragment newInstance() {
        return new ForgotPasswordEnterCodeFragment();

    }

    public ForgotPasswordEnterCodeFragment forPasswordRecovery(boolean forPasswordRecovery) {
        isForPasswordRecovery = forPasswordRecovery;
        return this;
    }

    @Override
    public void resendCode() {
        MixpanelUtils.basicTrack(MixpanelEvent.RESEND_FORGOT_PASSWORD, (MixpanelProvider) getActivity());
        // The phone number wins, and email is used only when no phone number was set. The resend
        // reply is discarded.
        if(phoneNumber != null) {
            EllisIslandService.getService().sendVerificationSms(phoneNumber, new IgnoredContentCallback<>());
        } else {
            EllisIslandService.getService().sendVerificationEmail(emailAddress, new IgnoredContentCallback<>());
        }
    }

    @Override
    public void redeemCode(String code) {
        // The flag set through forPasswordRecovery decides which delegate method the callback
        // calls on success.
        EllisIslandService.getService().redeemCode(userId, code, MountainViewApplication.getSettingsProvider().getSettings().getDeviceId(), new EnterCodeFragment.RedeemCodeCallback(this, userId, isForPasswordRecovery));
    }
}
