/*
 * Handles a view event by recording refusal of the schedule change on the activity, then toggling
 * the radio button it was built with; the view argument itself is ignored.
 */
package com.eldevan.mountainview.activities.routefunnel.sliceselection;

import android.view.View;
import android.widget.RadioButton;

import rx.functions.Action1;

public final class DeclineScheduleChangeAction implements Action1<View> {
    public final RadioButton $button;
    public final ScheduleChangeDetailsActivity this$0;

    public DeclineScheduleChangeAction(ScheduleChangeDetailsActivity scheduleChangeDetailsActivity, RadioButton radioButton) {
        this.this$0 = scheduleChangeDetailsActivity;
        this.$button = radioButton;
    }

    @Override
    public final void call(View view) {
        this.this$0.acceptScheduleChange = Boolean.valueOf(false);
        // RadioButton.toggle only checks an unchecked button, so repeated calls leave it checked.
        this.$button.toggle();
    }
}
