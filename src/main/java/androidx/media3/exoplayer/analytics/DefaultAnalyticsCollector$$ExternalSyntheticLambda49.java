/*
 * Carries an activity and a RadioButton for an RxJava callback; invoke only casts the listener to
 * AnalyticsListener and calls getClass on it. call ignores the emitted View, sets the activity's
 * acceptScheduleChange flag to true and toggles the button, so one emission both records
 * acceptance and updates the control.
 */
package androidx.media3.exoplayer.analytics;

import android.view.View;
import android.widget.RadioButton;

import androidx.media3.common.util.ListenerSet;

import com.eldevan.mountainview.activities.routefunnel.sliceselection.ScheduleChangeDetailsActivity;

import rx.functions.Action1;

public final /* synthetic */ class DefaultAnalyticsCollector$$ExternalSyntheticLambda49 implements ListenerSet.Event, Action1 {
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public DefaultAnalyticsCollector$$ExternalSyntheticLambda49(Object first, Object second) {
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        ScheduleChangeDetailsActivity scheduleChangeDetailsActivity = (ScheduleChangeDetailsActivity) this.f$0;
        RadioButton radioButton = (RadioButton) this.f$1;
        View view = (View) obj;
        scheduleChangeDetailsActivity.acceptScheduleChange = true;
        // RadioButton.toggle only checks an unchecked button and leaves a checked one as it is, so
        // repeated emissions keep it checked while the flag stays true.
        radioButton.toggle();
    }
}
