/*
 * Handles the enter-code step of registration verification: resendCode logs a Mixpanel event and
 * asks EllisIslandService for a new code, ignoring the reply, while redeemCode sends the typed
 * code to be checked and hands the reply to a RedeemCodeCallback. Both use the registration field
 * inherited from EnterCodeFragment, which must already be set.
 */
package com.eldevan.mountainview.auth.flow;

import com.eldevan.mountainview.apis.EllisIslandService;
import com.eldevan.mountainview.auth.AuthenticationFlowDelegate;
import com.eldevan.mountainview.utils.IgnoredContentCallback;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;

public class VerifyRegistrationEnterCodeFragment extends EnterCodeFragment<AuthenticationFlowDelegate> {

    public static VerifyRegistrationEnterCodeFragment newInstance() {
        return new VerifyRegistrationEnterCodeFragment();
    }

    @Override
    public void resendCode() {
        // The hosting activity must implement MixpanelProvider, or this cast throws
        // ClassCastException.
        MixpanelUtils.basicTrack(MixpanelEvent.RESEND_VERIFY_LOGIN, (MixpanelProvider) getActivity());
        EllisIslandService.getService().resendCode(registration.id, new IgnoredContentCallback<>());
    }

    @Override
    public void redeemCode(String code) {
        EllisIslandService.getService().
                verifyCode(registration.id, code,
                        new RedeemCodeCallback(this, this.registration.id, false));
    }

}
