/*
 * Shows a static help screen for payment verification with a back toolbar button;
 * VerifyPaymentActivity opens it through intent(), and it uses the Push transition rather than
 * Modal.
 */
package com.eldevan.mountainview.booking.verifypayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.mountainview.utils.Option;

public class VerifyPaymentHelpActivity extends HopperAppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_payment_help);
        setupToolbar(ToolbarNavButton.Back);
    }

    /**
     * Takes no extras, so the layout alone supplies the content.
     */
    public static Intent intent(Context context) {
        return new Intent(context, VerifyPaymentHelpActivity.class);
    }

    @Override
    public TransitionStyle getTransitionStyle() {
        return TransitionStyle.Push;
    }
}
