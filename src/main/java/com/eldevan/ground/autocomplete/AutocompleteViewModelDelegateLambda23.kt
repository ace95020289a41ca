/*
 * A single-argument function object with two behaviours, chosen by classId. Id 0 toggles whether
 * drop-off equals pick-up on an autocomplete InnerState, recomputes the selected input and returns
 * the change. Any other id picks the opaque protection parameters from the confirmed slices or the
 * shopped trip and wraps them in an Option.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.air.search.ShoppedTrip
import com.eldevan.mountainview.air.protection.offers.ProtectionOffersParametersManagerImpl
import com.eldevan.utils.Option

class AutocompleteViewModelDelegateLambda23(
    val target: Any?,
    val classId: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val captured = target
        when (classId) {
            0 -> {
                val delegate = captured as AutocompleteViewModelDelegate
                val state = o as AutocompleteViewModelDelegate.InnerState
                return delegate.asChange(
                    AutocompleteViewModelDelegate.getWithUpdatedSelectedInput(
                        state.copy(isSameDropOff = !state.isSameDropOff)
                    )
                )
            }
            else -> {
                val impl = captured as ProtectionOffersParametersManagerImpl
                val option = o as Option<*>
                val confirmedSliceSelectionManager = impl.confirmedSliceSelectionManager
                // Outbound slice first, then inbound slice, then the shopped trip's booking properties
                val opaqueProtectionParameters =
                    confirmedSliceSelectionManager.confirmedOutboundSlice?.opaqueProtectionParameters
                        ?: confirmedSliceSelectionManager.confirmedInboundSlice?.opaqueProtectionParameters
                        ?: (option.value as ShoppedTrip?)?.trip?.bookingProperties?.opaqueParameters
                // If outbound has no parameters but inbound does, the inbound ones are returned.
                // If all three sources are null, Option.none is returned, never an Option holding
                // null.
                return if (opaqueProtectionParameters != null) Option(opaqueProtectionParameters) else Option.none
            }
        }
    }
}
