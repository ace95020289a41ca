/*
 * A one-argument function with four bodies picked by classId, each reading the captured change and
 * newValue as specific types. The bodies set the settings unread indicator, fill a fragment
 * argument Bundle with flight list info, set a seat payment method, or drop a lodging from the
 * unwatching list. State cases return the delegate's change or change-with-effects, while the
 * Bundle case changes its argument in place and returns Unit.
 */
package com.eldevan.mountainview.settings.settings

import android.os.Bundle

import com.eldevan.air.search.flights.list.info.FlightListInfoParams
import com.eldevan.air.search.flights.list.info.NGSFlightListInfoDisplayFragmentFactory
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentViewModelDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.map.LodgingMapViewModelDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.map.LodgingMapViewModelMvi
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.utils.Option

class SettingsViewModelDelegateLambda35(val classId: Int, val change: Any, val newValue: Any?) : (Any) -> Any {

    override fun invoke(obj: Any): Any {
        // classId picks which of the merged lambda bodies runs
        when (classId) {
            0 -> {
                val settingsViewModelDelegate = change as SettingsViewModelDelegate
                val booleanValue = newValue as Boolean
                val innerState = obj as SettingsViewModelDelegate.InnerState
                // The effect carries the same flag that is stored in state, so the state and the
                // effect agree on one value.
                return settingsViewModelDelegate.withEffects(
                    innerState.copy(hasUnreadIndicator = booleanValue),
                    Effect.OnUnreadIndicator(booleanValue)
                )
            }
            1 -> {
                val nGSFlightListInfoDisplayFragmentFactory = change as NGSFlightListInfoDisplayFragmentFactory
                val flightListInfoParams = newValue as FlightListInfoParams
                val bundle = obj as Bundle
                // Both keys are literal strings, so whatever reads this Bundle must use the same
                // text.
                bundle.putString("contextIdKey", nGSFlightListInfoDisplayFragmentFactory.activityContextId)
                bundle.putParcelable("javaClass.flightInfoParamsKey", flightListInfoParams)
                return Unit
            }
            2 -> {
                val postBookingSeatsPaymentViewModelDelegate = change as PostBookingSeatsPaymentViewModelDelegate
                val option = newValue as Option<*>
                val innerState = obj as PostBookingSeatsPaymentViewModelDelegate.InnerState
                // The nullable cast lets an empty option store no payment method.
                return postBookingSeatsPaymentViewModelDelegate.asChange(
                    innerState.copy(paymentMethod = option.value as PaymentMethod?)
                )
            }
            else -> {
                val lodgingMapViewModelDelegate = change as LodgingMapViewModelDelegate
                val str = newValue as String?
                val innerState = obj as LodgingMapViewModelDelegate.InnerState
                val innerState2 = innerState.copy(
                    processingUnwatching = innerState.processingUnwatching.filter { it != str }
                )
                // For example, with str "a" and processingUnwatching ["a","a","b"], the list
                // becomes ["b"]. If a lodging "a" exists, a WatchStatusChange with false is
                // emitted; otherwise only the plain change is returned.
                val lodging = innerState2.lodgings.firstOrNull { it.id == str }
                return lodging?.let {
                    lodgingMapViewModelDelegate.withEffects(
                        innerState2,
                        LodgingMapViewModelMvi.Effect.WatchStatusChange(innerState.sessionId, it, false, WatchType.organic, null)
                    )
                } ?: lodgingMapViewModelDelegate.asChange(innerState2)
            }
        }
    }
}
