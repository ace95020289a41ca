/*
 * Header view that tells the user which payment kinds are accepted and can also show a charge
 * banner. Its two text views are bound in onFinishInflate, so prepareWith can only be called after
 * inflation has finished.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod;
import com.eldevan.mountainview.play.R;
import com.eldevan.payment.utils.PaymentStringUtils;

import kotlin.collections.CollectionsKt;

public class PaymentMethodLimitationView extends LinearLayout {

    public TextView limitedPaymentKinds;
    public TextView paymentChargeBanner;

    public PaymentMethodLimitationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        limitedPaymentKinds = findViewById(R.id.limitedPaymentKinds);
        paymentChargeBanner = findViewById(R.id.paymentChargeTextView);
    }

    public final void prepareWith(PaymentMethod.Supported supportedPaymentMethodTypes, String banner) {
        // Each supported type is mapped to its localized display name, localizedAnd joins the
        // names into one phrase for the context's locale, and that phrase is inserted into the
        // limitation string resource.
        limitedPaymentKinds.setText(getResources().getString(com.eldevan.remote_ui.R.string.payment_method_limitation, PaymentStringUtils.localizedAnd(getContext(), CollectionsKt.map(supportedPaymentMethodTypes.types, type -> {
            return getResources().getString(type.getDisplayNameId());
        }))));

        // A null or empty banner sets the banner to GONE so it takes no layout space; any other
        // text is shown and made visible.
        if (!Strings.isNullOrEmpty(banner)) {
            paymentChargeBanner.setText(banner);
            paymentChargeBanner.setVisibility(VISIBLE);
        } else {
            paymentChargeBanner.setVisibility(GONE);
        }
    }
}
