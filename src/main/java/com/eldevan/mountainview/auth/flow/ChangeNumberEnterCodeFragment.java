/*
 * Code-entry step of a phone number change. It holds the hash and salt returned when the SMS was
 * requested and sends them, with the entered code, to redeem it. Resending asks the service for a
 * new SMS and replaces the stored hash and salt when both come back. Redemption first reads the
 * access token from the credential store and then calls the service. The nested callback saves the
 * returned user, updates the delegate and calls finished, or passes a status to the shared
 * code-result check.
 */
package com.eldevan.mountainview.auth.flow;

import com.google.gson.JsonObject;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.apis.EllisIslandService;
import com.eldevan.mountainview.apis.HopperGson;
import com.eldevan.mountainview.auth.FlowFragment;
import com.eldevan.mountainview.auth.api.LoginFlowErrorHandlingCallback;
import com.eldevan.mountainview.auth.api.User;
import com.eldevan.mountainview.auth.edit.EditPhoneNumDelegate;
import com.eldevan.mountainview.auth.store.CredentialStore;
import com.eldevan.mountainview.auth.store.SharedPrefCredentialStore;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;

import retrofit.client.Response;

/**
 * Fragment for redemption of a verification code during phone number change.
 */
public class ChangeNumberEnterCodeFragment extends EnterCodeFragment<EditPhoneNumDelegate> {

    /**
     * Set through withHash before redemption and overwritten by resendCode; redeemCode sends it
     * unchanged with the code.
     */
    private String hash;
    private String salt;


    public static ChangeNumberEnterCodeFragment newInstance() {
        return new ChangeNumberEnterCodeFragment();
    }

    /**
     * Builder-style setter that returns this, so it can be chained after newInstance and with
     * withSalt.
     */
    public ChangeNumberEnterCodeFragment withHash(String hash) {
        this.hash = hash;

        return this;
    }

    public ChangeNumberEnterCodeFragment withSalt(String salt) {
        this.salt = salt;

        return this;
    }

    @Override
    public void resendCode() {
        MixpanelUtils.basicTrack(MixpanelEvent.RESEND_NEW_PHONE_NUM, (MixpanelProvider)getActivity());

        EllisIslandService.getService().sendCodeForPhoneChange(phoneNumber, userId, "sms", new LoginFlowErrorHandlingCallback<JsonObject>(this, "LoginVerificationError") {

            @Override
            public void success(JsonObject jsonObject, Response response) {
                // Both values are replaced only when both are present, so the pair stays matched;
                // otherwise the previous hash and salt remain.
                if (jsonObject.has("hash") && jsonObject.has("salt")) {
                    ChangeNumberEnterCodeFragment.this.hash = jsonObject.get("hash").getAsString();
                    ChangeNumberEnterCodeFragment.this.salt = jsonObject.get("salt").getAsString();
                }
            }
        });
    }

    @Override
    public void redeemCode(String code) {
        CredentialStore cs = new SharedPrefCredentialStore(getContext());
        // The service call runs inside the token subscription, so nothing is sent until the store
        // emits a token; phoneNumber and userId are inherited state.
        cs.getAccessToken().subscribe(token ->
                EllisIslandService.getService().redeemCodeForPhoneChange(
                        token, code, MountainViewApplication.getSettingsProvider().getSettings().getDeviceId(),
                        phoneNumber, hash, salt,
                        new ChangePhoneNumCallback(this, delegate)
                )
        );
    }


    public static class ChangePhoneNumCallback extends LoginFlowErrorHandlingCallback<JsonObject> {
        private final FlowFragment frag;
        private final EditPhoneNumDelegate delegate;

        public ChangePhoneNumCallback(FlowFragment frag, EditPhoneNumDelegate delegate) {
            super(frag, "LoginVerificationError");
            this.frag = frag;
            this.delegate = delegate;
        }

        @Override
        public void success(JsonObject jsonObject, Response response) {
            // If the success key is present, finished is called whether the flag is true or false,
            // but the user is tracked and stored only when it is true. Without that key, a status
            // string goes to checkCodeResult.
            if (jsonObject.has("success")) {
                if (jsonObject.get("success").getAsBoolean()) {
                    MixpanelUtils.basicTrack(MixpanelEvent.CHANGED_PHONE_NUMBER, (MixpanelProvider)frag.getActivity());

                    User user = HopperGson.getDefaultGson().fromJson(jsonObject.get("user"), User.class);
                    // The same user JSON is parsed twice: into this module's User for the
                    // delegate, and into the common User type provided to the saved user item.
                    SavedItem.User.getValue().provide(HopperGson.getDefaultGson().fromJson(jsonObject.get("user"), com.eldevan.common.user.api.User.class));
                    delegate.setUser(user);
                }
                delegate.finished();
            } else if (jsonObject.has("status")) {
                EnterCodeFragment.checkCodeResult(jsonObject.get("status").getAsString(), frag);
            }
        }
    }

}
