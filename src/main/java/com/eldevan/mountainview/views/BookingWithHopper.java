/*
 * A TextView that opens a modal dialog when tapped, using the booking_with_hopper title and body
 * strings and the arc image. The dialog is tagged with the contextualized TRUST_BUNNY Mixpanel
 * event. Each of the three constructors calls init, so the click handler is attached whether the
 * view is inflated from XML or created in code.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.booking.passengers.views.BunnyModalDialog;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;

public class BookingWithHopper extends TextView {

    public BookingWithHopper(Context context) {
        super(context);
        init();
    }

    public BookingWithHopper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookingWithHopper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Each click builds and shows a new dialog, so repeated taps open one dialog per tap.
        Behaviors.onClick(this).subscribe(v -> showTrustPopup());
    }

    protected void showTrustPopup() {
        // The dialog gets its context from MixpanelUtils.safeMixpanelContext instead of
        // getContext() directly.
        BunnyModalDialog.Builder builder = new BunnyModalDialog.Builder(MixpanelUtils.safeMixpanelContext(getContext()));
        builder.setEvent(MixpanelEvent.TRUST_BUNNY.contextualize())
                .setButtons(1)
                .setButtonText(16, R.string.close_dialog)
                .setDrawable(R.drawable.arc)
                .setTitle(R.string.booking_with_hopper)
                .setMessage(R.string.booking_with_hopper_body)
                .setWrapImage(true)
                .setTopPadding(30)
                .setBottomPadding(30)
                .setImageAreaColor(R.color.grey_lightest)
                .setButtonText(8, R.string.ok_got_it)
                .build()
                .show();
    }
}
