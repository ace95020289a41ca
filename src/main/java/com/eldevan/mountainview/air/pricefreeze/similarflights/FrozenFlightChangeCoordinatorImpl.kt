/*
 * Drives the screen sequence for moving a frozen price onto a different flight. The companion
 * start creates a fresh Koin scope and seeds it with a context manager holding the original frozen
 * price and the traveler count. It then resolves a coordinator with the activity and starts it.
 * Each callback forwards to one Navigator method, in this order: outbound selection and
 * confirmation, inbound selection and confirmation for round trips only, details, change loader,
 * success, then the frozen price's details.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights

import android.app.Activity

import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.shopping.FareSelection
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.air.pricefreeze.frozen.FrozenFlightChangeCoordinator
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.similarflights.FrozenFlightChangeContextManager
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.koin.Scopes

import java.util.UUID

import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

/**
 * Loader behaviour is delegated to the injected LoaderCoordinator, so this class itself implements
 * only navigation.
 */
class FrozenFlightChangeCoordinatorImpl(
    private val navigator: Navigator,
    private val contextManager: FrozenFlightChangeContextManager,
    loaderCoordinator: LoaderCoordinator
) : LoaderCoordinator by loaderCoordinator, FrozenFlightChangeCoordinator {

    override fun start() {
        navigator.openOutboundSelection()
    }

    override fun onOutboundSliceSelected() {
        navigator.openOutboundSliceConfirmation()
    }

    override fun onOutboundSliceConfirmed() {
        // Round trips go on to inbound selection; any other kind of travel dates goes straight to
        // details, skipping both inbound steps.
        if (contextManager.originalFrozenPrice.travelDates is TravelDates.RoundTrip) {
            navigator.openInboundSliceSelection()
        } else {
            navigator.openDetails()
        }
    }

    override fun onInboundSliceSelected() {
        navigator.openInboundSliceConfirmation()
    }

    override fun onInboundSliceConfirmed() {
        navigator.openDetails()
    }

    override fun onTripConfirmed() {
        navigator.openChangeLoader()
    }

    fun onChangeCompleted() {
        navigator.openChangeSuccess()
    }

    fun onChangeAcknowledged(frozenPrice: FrozenPrice) {
        navigator.openFrozenPriceDetails(frozenPrice.id)
    }

    fun onRefundRequested() {
        navigator.openRefundPrompt()
    }

    interface Navigator {
        fun openOutboundSelection()
        fun openOutboundSliceConfirmation()
        fun openInboundSliceSelection()
        fun openInboundSliceConfirmation()
        fun openDetails()
        fun openChangeLoader()
        fun openChangeSuccess()
        fun openFrozenPriceDetails(frozenPriceId: FrozenPrice.Id)
        fun openRefundPrompt()
    }

    companion object : KoinComponent {
        fun start(activity: Activity, frozenPrice: FrozenPrice, travelersCount: TravelersCount) {
            // A random UUID as the scope id gives each start its own scope, so repeated flows
            // never share a context manager.
            val scope = UUID.randomUUID().toString().let { scopeId ->
                getKoin().getOrCreateScope(scopeId, Scopes.frozenFlightChange).apply {
                    declare<FrozenFlightChangeContextManager>(
                        FrozenFlightChangeContextManagerImpl(
                            originalFrozenPrice = frozenPrice,
                            travelersCount = travelersCount
                        )
                    )
                }
            }

            // The coordinator is resolved only after the context manager is declared in the scope,
            // and the activity is passed as a parameter.
            scope.get<FrozenFlightChangeCoordinatorImpl> { parametersOf(activity) }.start()
        }
    }

    /**
     * The original frozen price and traveler count are fixed. The fare selection and trip
     * reference start null and can be changed as the flow goes on.
     */
    data class FrozenFlightChangeContextManagerImpl(
        override val originalFrozenPrice: FrozenPrice,
        override val travelersCount: TravelersCount,
        override var fareSelection: FareSelection? = null,
        override var tripReference: TripReference? = null
    ) : FrozenFlightChangeContextManager
}
