/*
 * Builds a function object whose job is fixed by the constructor used, and records that choice in
 * classId. The payment constructor gives classId 0: invoke then takes a Bundle and writes the
 * payment screen arguments into it. The cover gallery constructor gives classId 1: invoke then
 * takes the previous gallery state, starts adding a watch in the background and returns a state
 * change. In both cases the input must have the type that goes with the classId, or the cast
 * fails.
 */
package com.eldevan.mountainview.remoteui.payment

import android.os.Bundle
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryActivityViewModelDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.list.getNightlyPriceValue
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.model.Pricing
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.remote_ui.payment.BaseRemoteUIPaymentFragment
import java.io.Serializable

class PaymentFragmentCompanionLambda : (Any) -> Any {
    /**
     * 0 selects filling the Bundle; any other value selects adding the watch.
     */
    private val classId: Int
    private val target: Any
    private val contextId: String
    private val extra: Serializable

    constructor(contextId: String,presentation: NavigationPresentation, mode: BaseRemoteUIPaymentFragment.Mode) {
       this.classId = 0
       this.target = presentation
       this.contextId = contextId
       this.extra = mode
    }

    constructor(delegate: CoverGalleryActivityViewModelDelegate, contextId: String, travelDates: TravelDates) {
        this.classId = 1
        this.target = delegate
        this.contextId = contextId
        this.extra = travelDates
    }

    override fun invoke(input: Any): Any = when (this.classId) {
        0 -> {
            (target as NavigationPresentation).let { presentation ->
                (extra as BaseRemoteUIPaymentFragment.Mode).let { mode ->
                    (input as Bundle).run {
                        // The same context id goes under two keys, for readers that look it up
                        // under either one.
                        this.putString("contextIdKey", contextId)
                        this.putString("RemoteUIContextID", contextId)
                        this.putString(
                            "RemoteUIScreenId",
                            "remote-ui-payment-screen"
                        )
                        // "Presentation" and "payment_mode" must match the keys that
                        // PaymentFragment reads.
                        this.putSerializable(
                            "Presentation",
                            presentation
                        )
                        // This call is the last expression in run, so in this case invoke returns
                        // Unit.
                        this.putSerializable(
                            "payment_mode",
                            mode
                        )
                    }
                }
            }
        }
        else -> {
            val delegate = target as CoverGalleryActivityViewModelDelegate
            val travelDates = extra as TravelDates
            val previousState = input as CoverGalleryActivityViewModelDelegate.InnerState
            // The price is null when the lodging or its prices are null, and Pricing then gets
            // null.
            val price = previousState.lodging?.prices?.getNightlyPriceValue()

            // Add the watch in the background and show the updating state meanwhile
            delegate.enqueue(
                delegate.lodgingWatchManager.addWatch(
                    contextId,
                    travelDates,
                    delegate.guestsSelection,
                    Pricing(price),
                )
                    .map { delegate.onWatchAdded(contextId, it) }
                    .onErrorReturn { delegate.onWatchAddFailed(contextId, it) }
            )
            // The returned change holds a fresh state that has only the watch button, set to
            // UPDATING_ADDING, while the enqueued add is still running.
            delegate.asChange(
                CoverGalleryActivityViewModelDelegate.InnerState(WatchButtonViewModel(WatchState.UPDATING_ADDING))
            )
        }
    }
}
