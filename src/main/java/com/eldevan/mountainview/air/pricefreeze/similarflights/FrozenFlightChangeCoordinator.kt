/*
 * Drives the flow for moving a frozen price to a different flight, one screen at a time. The
 * companion start creates a fresh Koin scope and declares a context manager seeded with the
 * original frozen price and traveler count. It then resolves the coordinator from that scope and
 * opens outbound selection. Each on… callback maps a finished step to the next Navigator call.
 * Loader handling is delegated to the injected LoaderCoordinator.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights

import android.app.Activity
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.shopping.FareSelection
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.similarflights.FrozenFlightChangeContextManager
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.koin.Scopes
import java.util.UUID
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

class FrozenFlightChangeCoordinator(
    private val navigator: Navigator,
    private val contextManager: FrozenFlightChangeContextManager,
    loaderCoordinator: LoaderCoordinator
) : LoaderCoordinator by loaderCoordinator {
    interface Navigator {
        fun openOutboundSelection()
        fun openInboundSliceSelection()
        fun openOutboundSliceConfirmation()
        fun openInboundSliceConfirmation()
        fun openChangeLoader()
        fun openDetails()
        fun openChangeSuccess()
        fun openRefundPrompt()
        fun openFrozenPriceDetails(frozenPriceId: FrozenPrice.Id)
    }

    fun start() = navigator.openOutboundSelection()

    fun onOutboundSliceSelected() = navigator.openOutboundSliceConfirmation()

    /**
     * Only TravelDates.RoundTrip leads to inbound slice selection; any other travel dates go
     * straight to details after the outbound slice.
     */
    fun onOutboundSliceConfirmed() {
        when (contextManager.originalFrozenPrice.travelDates) {
            is TravelDates.RoundTrip -> navigator.openInboundSliceSelection()
            else -> navigator.openDetails()
        }
    }

    fun onInboundSliceSelected() = navigator.openInboundSliceConfirmation()

    fun onInboundSliceConfirmed() = navigator.openDetails()

    fun onTripConfirmed() = navigator.openChangeLoader()

    fun onChangeCompleted() = navigator.openChangeSuccess()

    fun onChangeAcknowledged(frozenPrice: FrozenPrice) = navigator.openFrozenPriceDetails(frozenPrice.id)

    fun onRefundRequested() = navigator.openRefundPrompt()

    companion object : KoinComponent {
        fun start(
            activity: Activity,
            frozenPrice: FrozenPrice,
            travelersCount: TravelersCount
        ) {
            // A random UUID gives each launch its own scope, so separate launches do not share a
            // context manager.
            val scopeId = UUID.randomUUID().toString()
            val koin = getKoin()
            val scope = koin.getOrCreateScope(scopeId, Scopes.frozenFlightChange)
            val contextManager = FrozenFlightChangeContextManagerImpl(
                originalFrozenPrice = frozenPrice,
                travelersCount = travelersCount,
                fareSelection = null,
                tripReference = null
            )
            // This is declared before scope.get, so a FrozenFlightChangeContextManager is already
            // in the scope when the coordinator, which takes one in its constructor, is resolved.
            scope.declare<FrozenFlightChangeContextManager>(contextManager)
            scope.get<FrozenFlightChangeCoordinator> { parametersOf(activity) }.start()
        }
    }

    /**
     * fareSelection and tripReference start as null and are vars, so later steps can fill them in
     * on this shared instance.
     */
    data class FrozenFlightChangeContextManagerImpl(
        override val originalFrozenPrice: FrozenPrice,
        override val travelersCount: TravelersCount,
        override var fareSelection: FareSelection?,
        override var tripReference: TripReference?
    ) : FrozenFlightChangeContextManager
}
