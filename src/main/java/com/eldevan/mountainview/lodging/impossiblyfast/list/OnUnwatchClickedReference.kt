/*
 * Handles an unwatch request for a lodging and dates by enqueuing two things on the delegate.
 * First comes an immediate OnUnwatchClicked change, then a stream from the watch manager's delete
 * call that maps to a success or error change for that id.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import kotlin.jvm.internal.FunctionReferenceImpl

class OnUnwatchClickedReference(delegate: LodgingListViewModelDelegate)
    : FunctionReferenceImpl(
        2,
        delegate,
        LodgingListViewModelDelegate::class.java, "onUnwatchClicked",
        "onUnwatchClicked(Ljava/lang/String;Lcom/eldevan/mountainview/lodging/calendar/model/TravelDates;)V",
        0
),
        Function2<String, TravelDates, Any?> {

    override fun invoke(id: String, travelDates: TravelDates): Any? {
        val delegate = receiver as LodgingListViewModelDelegate
        delegate.enqueue(OnUnwatchClicked(delegate, id, travelDates))
        // onErrorReturn turns a failed delete into an error change, so the enqueued stream emits a
        // change instead of ending with an error.
        val unwatchChange = delegate.lodgingWatchManager
                .deleteWatch(id, travelDates)
                .map(UnwatchSuccessChangeMapper(delegate, id))
                .onErrorReturn(UnwatchErrorChangeMapper(delegate, id))
        delegate.enqueue(unwatchChange)
        return Unit
    }
}
