/*
 * Profile-side payment methods screen: it uses the show layout, tags tracking with the "Profile"
 * source, accepts every payment method type, opens with a push transition and returns no select
 * banner text.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import android.content.Context;
import android.content.Intent;

import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.mountainview.play.R;

public class ShowPaymentMethodsActivity extends PaymentMethodsActivity {

    public static Intent intent(Context context) {
        return new Intent(context, ShowPaymentMethodsActivity.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.show_payment_methods;
    }

    @Override
    public final String getSource() {
        return "Profile";
    }

    @Override
    public final PaymentMethod.Supported getSupportedPaymentMethodTypes() {
        return PaymentMethod.Supported.all;
    }

    @Override
    public final TransitionStyle getTransitionStyle() {
        return TransitionStyle.Push;
    }

    @Override
    public final String getSelectPaymentBannerText() {
        // If this null reaches PaymentMethodLimitationView.prepareWith, the charge banner is
        // hidden.
        return null;
    }
}
