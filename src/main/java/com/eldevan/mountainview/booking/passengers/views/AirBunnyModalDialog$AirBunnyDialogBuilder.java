/*
 * Builder for the bunny modal dialog that adds nothing of its own and only passes the context to
 * the base builder.
 */
package com.eldevan.mountainview.booking.passengers.views;

import android.content.Context;

import com.eldevan.mountainview.dialog.BunnyModalDialog;

public final class AirBunnyModalDialog$AirBunnyDialogBuilder extends BunnyModalDialog.Builder {
    public AirBunnyModalDialog$AirBunnyDialogBuilder(Context context) {
        super(context);
    }
}
