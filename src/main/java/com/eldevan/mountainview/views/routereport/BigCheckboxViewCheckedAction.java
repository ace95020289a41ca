/*
 * Sets the owner's checkboxView background from a Boolean checked state: the green checkmark
 * drawable when true, otherwise the grey rounded border.
 */
package com.eldevan.mountainview.views.routereport;

import rx.functions.Action1;

public final class BigCheckboxViewCheckedAction implements Action1 {
    private final BigCheckboxView owner;

    public BigCheckboxViewCheckedAction(BigCheckboxView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        // A non-Boolean argument throws ClassCastException here, and null throws
        // NullPointerException when unboxed in the if.
        Boolean checked = (Boolean) value;
        int background = com.eldevan.remote_ui.R.drawable.border_grey_lighter_rounded;
        BigCheckboxView view = this.owner;
        if (checked) {
            background = com.eldevan.mountainview.play.R.drawable.button_green_rounded_corners_checkmark_filters_bordered;
        }

        view.checkboxView.setBackgroundResource(background);
    }
}
