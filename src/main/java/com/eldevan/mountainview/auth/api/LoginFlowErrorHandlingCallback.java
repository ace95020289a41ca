/*
 * Base Retrofit callback for the login flow that leaves success to subclasses and handles failure
 * in one place. When a failure carries a byte-array response body, the body is decoded as UTF-8
 * and logged. The text is then sent, together with the tracking type, as a modal-alert analytics
 * event through the fragment's activity. After that, the fragment's handleError receives the
 * original error.
 */
package com.eldevan.mountainview.auth.api;

import android.util.Log;

import com.eldevan.mountainview.auth.AuthenticationFlowDelegate;
import com.eldevan.mountainview.auth.FlowFragment;
import com.eldevan.mountainview.utils.mixpanel.AppAlertTrackable;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;

import java.io.UnsupportedEncodingException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.mime.TypedByteArray;

public abstract class LoginFlowErrorHandlingCallback<T> implements Callback<T> {

    protected FlowFragment<AuthenticationFlowDelegate> loginFlowFragment;

    private final String trackingType;

    /**
     * Accepts a raw FlowFragment, so any FlowFragment type compiles here; trackingType labels the
     * alert event on every failure.
     */
    public LoginFlowErrorHandlingCallback(FlowFragment loginFlowFragment, String trackingType) {
        this.loginFlowFragment = loginFlowFragment;
        this.trackingType = trackingType;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public FlowFragment<AuthenticationFlowDelegate> getFragment() {
        return (FlowFragment<AuthenticationFlowDelegate>)(FlowFragment)loginFlowFragment;
    }

    @Override
    public void failure(RetrofitError error) {
        // Fallback text for the alert when there is no error, no response, a body that is not a
        // TypedByteArray, or a body that fails to decode.
        String errorText = "Server Error";

        if (error != null && error.getResponse() != null && error.getResponse().getBody() instanceof TypedByteArray) {
            try {
                errorText = new String(((TypedByteArray) error.getResponse().getBody()).getBytes(), "UTF-8");
                Log.e("Login", errorText);
            } catch (UnsupportedEncodingException ignored) {
            }
        }

        // The host activity must implement MixpanelProvider; otherwise this cast throws
        // ClassCastException and handleError is never reached.
        MixpanelUtils.basicTrack(
                MixpanelEvent.MODAL_ALERT.contextualize().appendTrackingArgs(new AppAlertTrackable(trackingType, errorText)),
                (MixpanelProvider)getFragment().getActivity()
        );

        loginFlowFragment.handleError(error);
    }
}
