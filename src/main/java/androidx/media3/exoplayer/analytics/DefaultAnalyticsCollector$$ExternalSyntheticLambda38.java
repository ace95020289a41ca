/*
 * Carries a fragment and a spinner for an RxJava callback that mirrors an inclusive-gender choice
 * into the passenger form; invoke only casts the listener and calls getClass. call moves the
 * spinner to the chosen value with its listener detached. For FEMALE, MALE or NONE it pushes a
 * matching SelectedGender to the fragment's subject and hides two views; every other value shows
 * them. The listener is restored only if the fragment is resumed.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import com.eldevan.logger.Logger;
import com.eldevan.mountainview.booking.passengers.api.InclusiveGender;
import com.eldevan.mountainview.booking.passengers.flow.AddPassengerFragment;
import com.eldevan.mountainview.booking.passengers.flow.SelectedGender;
import com.eldevan.mountainview.booking.passengers.flow.SelectedInclusiveGender;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.views.OpenNotifyingSpinner;

import rx.functions.Action1;

public final /* synthetic */ class DefaultAnalyticsCollector$$ExternalSyntheticLambda38 implements ListenerSet.Event, Action1 {
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public DefaultAnalyticsCollector$$ExternalSyntheticLambda38(Object first, Object second) {
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        AddPassengerFragment addPassengerFragment = (AddPassengerFragment) this.f$0;
        OpenNotifyingSpinner openNotifyingSpinner = (OpenNotifyingSpinner) this.f$1;
        SelectedInclusiveGender selectedInclusiveGender = (SelectedInclusiveGender) obj;
        Logger logger = AddPassengerFragment.logger;
        addPassengerFragment.getClass();
        openNotifyingSpinner.setOnItemSelectedListener(null);
        openNotifyingSpinner.setSelection(selectedInclusiveGender.getCurrentlySelectedGender().ordinal());
        InclusiveGender inclusiveGender = selectedInclusiveGender.getCurrentlySelectedGender();
        // Only these three constants are converted through toGender; each other constant takes the
        // else branch.
        if (inclusiveGender == InclusiveGender.FEMALE || inclusiveGender == InclusiveGender.MALE || inclusiveGender == InclusiveGender.NONE) {
            SelectedGender selectedGender = new SelectedGender(true, inclusiveGender.toGender());
            // Subscribers of the fragment's selected-gender subject therefore also receive
            // inclusive choices that map to a binary value.
            addPassengerFragment.getSelectedGenderSubject().onNext(selectedGender);
            // 8 is View.GONE and 0 is View.VISIBLE; addPassengerFragment.view must be non-null
            // here or findViewById throws NullPointerException.
            addPassengerFragment.view.findViewById(R.id.binaryGenderDisclaimer).setVisibility(8);
            addPassengerFragment.view.findViewById(R.id.genderInputField).setVisibility(8);
        } else {
            addPassengerFragment.view.findViewById(R.id.binaryGenderDisclaimer).setVisibility(0);
            addPassengerFragment.view.findViewById(R.id.genderInputField).setVisibility(0);
        }
        // Reattaching only when resumed leaves a paused fragment's spinner with no listener.
        if (addPassengerFragment.isResumed()) {
            openNotifyingSpinner.setOnItemSelectedListener(addPassengerFragment.getInclusiveGenderSpinnerItemSelectedListener());
        }
    }
}
