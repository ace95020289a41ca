/*
 * On each click, flips the Boolean held by the subject, reports the new value and the fragment's
 * source to the tracker, then emits it.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.view.View
import rx.subjects.BehaviorSubject

class AddPassengerFragmentExternalSyntheticLambda39(
    val fragment: AddPassengerFragment,
    val subject: BehaviorSubject<Boolean>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // getValue must not be null, so the subject needs an initial value before the first click.
        val bool = !(this.subject.getValue() as Boolean)
        this.fragment.tracker.value.onAdditionalInformationCollapseChanged(
            this.fragment.source!!,
            bool
        )
        this.subject.onNext(java.lang.Boolean.valueOf(bool))
    }
}
