/*
 * Interface used only as a holder for a BunnyModalDialog builder whose setEvent takes an
 * AnalyticsEventV2 and converts it with toContextualMixpanelWrapper before passing it to the base
 * builder.
 */
package com.eldevan.mountainview.booking.passengers.views;

import android.content.Context;

import com.eldevan.mountainview.dialog.BunnyModalDialog;
import com.eldevan.mountainview.utils.mixpanel.AnalyticsEventV2;

/**
 * @deprecated This dialog is using deprecated styles and holds too many responsibilities
 * use androidx.appcompat.app.AlertDialog or com.eldevan.mountainview.views.ErrorDialog
 */
@Deprecated
@kotlin.Deprecated(message = "This dialog is using deprecated styles and holds too many responsibilitiesuse androidx.appcompat.app.AlertDialog or com.eldevan.mountainview.views.ErrorDialog")
public interface AirBunnyModalDialog {

    @SuppressWarnings("deprecation")
    class AirBunnyDialogBuilder extends BunnyModalDialog.Builder {

        public AirBunnyDialogBuilder(Context context) {
            super(context);
        }

        /**
         * Returning this as AirBunnyDialogBuilder keeps chained calls on the subclass type.
         */
        public AirBunnyDialogBuilder setEvent(AnalyticsEventV2 event) {
            super.setEvent(event.toContextualMixpanelWrapper());
            return this;
        }
    }
}
