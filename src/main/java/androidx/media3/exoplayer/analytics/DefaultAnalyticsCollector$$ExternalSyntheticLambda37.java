/*
 * Holds a branch selector and two captured objects, and serves both as a listener-set event and as
 * an RxJava Action1 callback. invoke only casts the listener to AnalyticsListener and calls
 * getClass on it, whatever the selector, so it throws on a null or wrong-typed listener and does
 * nothing else. In call, selector 1 writes a label and a color from a Pair into a TextView, using
 * the activity as the Context. Any other selector moves a spinner to the position of a gender
 * selection.
 */
package androidx.media3.exoplayer.analytics;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.media3.common.util.ListenerSet;

import com.eldevan.logger.Logger;
import com.eldevan.mountainview.activities.routefunnel.SelectFiltersActivity;
import com.eldevan.mountainview.booking.passengers.flow.AddPassengerFragment;
import com.eldevan.mountainview.booking.passengers.flow.SelectedGender;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.views.OpenNotifyingSpinner;

import rx.functions.Action1;

public final /* synthetic */ class DefaultAnalyticsCollector$$ExternalSyntheticLambda37 implements ListenerSet.Event, Action1 {
    /**
     * Picks the branch in both methods; call treats 1 as the label case and every other value,
     * including 0, as the spinner case.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public DefaultAnalyticsCollector$$ExternalSyntheticLambda37(int classId, Object first, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ((AnalyticsListener) obj).getClass();
                return;
            default:
                ((AnalyticsListener) obj).getClass();
                return;
        }
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        switch (this.$r8$classId) {
            case 1:
                SelectFiltersActivity selectFiltersActivity = (SelectFiltersActivity) this.f$0;
                TextView textView = (TextView) this.f$1;
                Pair pair = (Pair) obj;
                int i = SelectFiltersActivity.$r8$clinit;
                selectFiltersActivity.getClass();
                // pair.left must be a CharSequence and pair.right an Integer color resource id,
                // resolved against the activity; any other types throw ClassCastException.
                textView.setText((CharSequence) pair.left);
                textView.setTextColor(ContextCompat.getColor(selectFiltersActivity, ((Integer) pair.right).intValue()));
                return;
            default:
                AddPassengerFragment addPassengerFragment = (AddPassengerFragment) this.f$0;
                OpenNotifyingSpinner openNotifyingSpinner = (OpenNotifyingSpinner) this.f$1;
                SelectedGender selectedGender = (SelectedGender) obj;
                Logger logger = AddPassengerFragment.logger;
                addPassengerFragment.getClass();
                // Detaching first keeps the setSelection call below from reaching
                // genderSpinnerItemSelectedListener.
                openNotifyingSpinner.setOnItemSelectedListener(null);
                // The spinner row equals the enum ordinal, so the rows must stay in the same order
                // as the gender constants; the constant with ordinal 2 selects the third row.
                openNotifyingSpinner.setSelection(selectedGender.currentlySelectedGender.ordinal());
                // The listener comes back only while the fragment is resumed; otherwise the
                // spinner is left with no item-selected listener.
                if (addPassengerFragment.isResumed()) {
                    openNotifyingSpinner.setOnItemSelectedListener(addPassengerFragment.genderSpinnerItemSelectedListener);
                    return;
                }
                return;
        }
    }
}
