/*
 * Handles a watch request by enqueuing an OnWatchClickedChange for the id and dates right away. It
 * then enqueues the result of asking the watch manager to add the watch, mapped to a success or
 * error change for that id. Pricing may be null and is passed through unchanged.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.watch.api.GuestsSelection
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.lodging.watch.model.Pricing
import kotlin.jvm.internal.FunctionReferenceImpl

class OnWatchClickedReference(delegate: LodgingListViewModelDelegate)
    : FunctionReferenceImpl(
        4,
        delegate,
        LodgingListViewModelDelegate::class.java, "onWatchClicked",
        "onWatchClicked(Ljava/lang/String;Lcom/eldevan/mountainview/lodging/watch/model/Pricing;Lcom/eldevan/mountainview/lodging/calendar/model/TravelDates;Lcom/eldevan/mountainview/lodging/watch/api/GuestsSelection;)V",
        0
),
        Function4<String, Pricing?, TravelDates, GuestsSelection, Any?> {

    override fun invoke(id: String, pricing: Pricing?, travelDates: TravelDates, guestsSelection: GuestsSelection): Any? {
        val delegate = receiver as LodgingListViewModelDelegate
        delegate.enqueue(OnWatchClickedChange(delegate, id, travelDates))
        // addWatch takes its arguments in a different order from invoke: dates, guests, pricing,
        // then id.
        val watchChange = delegate.lodgingWatchManager
                .addWatch(travelDates, guestsSelection, pricing, id)
                .cast(LodgingWatches::class.java)
                .map(WatchSuccessChangeMapper(delegate, id))
                .onErrorReturn(WatchErrorChangeMapper(delegate, id))
        delegate.enqueue(watchChange)
        return Unit
    }
}
