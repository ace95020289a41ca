/*
 * Hands a finished pre-booking load off to the self-serve rebooking flow. It reads the starting
 * point and rebooking flow from the shopping scope named by this fragment's context id. It then
 * builds a rebooking context manager from the loaded trip and offer choices, and registers it in a
 * newly created rebook scope under several interfaces. The coordinator resolved from that scope
 * supplies the navigator, whose activity then shows the price quote loader.
 */
package com.eldevan.mountainview.air.shop.prebooking

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.help.vip.VipSupportContext
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.rebooking.SelfServeRebookingContextManager
import com.eldevan.mountainview.air.book.rebooking.SelfServeRebookingContextManagerImpl
import com.eldevan.mountainview.air.book.rebooking.SelfServeRebookingCoordinator
import com.eldevan.mountainview.air.book.rebooking.quote.RebookingPriceQuoteLoaderFragment
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsSelectionContext
import com.eldevan.mountainview.flight.search.context.RebookingShopFunnelContext
import com.eldevan.mountainview.flight.search.context.StartingPointProvider
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.navigation.getContextId
import java.util.UUID
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class SelfServeRebookingLoadingFragment : PreBookingLoadingFragment() {

    /**
     * Returns a new instance of this same subclass, so a replacement keeps the rebooking launch
     * behaviour.
     */
    override val replacementFragment: PreBookingLoadingFragment
        get() = SelfServeRebookingLoadingFragment()

    override fun launchBooking(
        activity: AppCompatActivity,
        loadingCompleted: Effect.LoadingCompleted
    ) {
        // Throws if the fragment carries no context id; the id is needed both to find the shopping
        // scope and as the manager's shopping context id.
        val parentContextId = getContextId()!!
        val shoppedTrip = loadingCompleted.shoppedTrip
        val choices = loadingCompleted.shoppedOfferChoices
        val parentScope = GlobalContext.get().koin.getScope(parentContextId)
        val startingPoint = parentScope.get<StartingPointProvider>().startingPoint
        val rebookingFlow = parentScope.get<RebookingShopFunnelContext>().rebookingFlow

        // A fresh scope for the rebooking flow, identified by a random id
        val rebookScope = GlobalContext.get().koin.getOrCreateScope(UUID.randomUUID().toString(), Scopes.rebookFlight)
        // The manager starts with an empty passenger list, and its experiments manager comes from
        // the root scope rather than the shopping scope.
        val contextManager = SelfServeRebookingContextManagerImpl(
            shoppingContextId = parentContextId,
            startingPoint = startingPoint,
            shoppedTrip = shoppedTrip,
            shoppedOfferChoices = choices,
            rebookingFlow = rebookingFlow,
            passengers = emptyList(),
            bookingExperimentsManager = GlobalContext.get().koin.rootScope.get<BookingExperimentsManager>()
        )

        // Registers the one manager instance in the rebook scope under these secondary types as
        // well, before the coordinator is resolved from the same scope.
        rebookScope.declare(
            contextManager,
            secondaryTypes = listOf(
                BookingContextManager::class,
                SelfServeRebookingContextManager::class,
                VipSupportContext::class,
                ShoppingSeatsSelectionContext::class
            )
        )
        // The coordinator is built with the activity as a parameter; the navigator's activity and
        // context id are used below.
        val bookingNavigator = rebookScope.get<SelfServeRebookingCoordinator> { parametersOf(activity) }.bookingNavigator

        val fragment: Fragment = RebookingPriceQuoteLoaderFragment()
        val arguments = fragment.arguments ?: Bundle()
        // Passes the navigator's context id under the contextIdKey argument, keeping any arguments
        // the new fragment already has.
        arguments.putString("contextIdKey", bookingNavigator.contextId)
        fragment.arguments = arguments
        // Replaces whatever fills the activity's content view with the loader, under the
        // RebookingPriceQuoteLoader tag.
        bookingNavigator.activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, "RebookingPriceQuoteLoader")
            .commit()
    }
}
