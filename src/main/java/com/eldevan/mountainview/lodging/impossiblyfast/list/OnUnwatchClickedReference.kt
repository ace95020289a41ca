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
        Function2<String, TravelDates, Unit> {

    override fun invoke(id: String, travelDates: TravelDates) {
        val delegate = receiver as LodgingListViewModelDelegate
        // Started is enqueued first, so its change comes ahead of the delete result.
        delegate.enqueue(OnUnwatchClickedStarted(delegate, id, travelDates))
        val unwatchChange = delegate.lodgingWatchManager
                .deleteWatch(id, travelDates)
                .map(OnUnwatchClickedSucceeded(delegate, id))
                .onErrorReturn(OnUnwatchClickedFailed(delegate, id))
        delegate.enqueue(unwatchChange)
    }
}
