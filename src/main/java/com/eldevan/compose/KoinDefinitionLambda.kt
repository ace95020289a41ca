/*
 * Builds the objects behind Koin definitions, one fixed classId per instance. When Koin calls it
 * with a scope and parameters, id 1 returns a price-quote provider, id 2 an EntryViewModel held by
 * an activity, and any other id a SinglePageLaunchTracker.
 */
package com.eldevan.compose

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.funnel.NotificationTracker
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.mountainview.air.book.BookFlightScopeQualifiers
import com.eldevan.mountainview.air.book.rebooking.SelfServeRebookingContextManager
import com.eldevan.mountainview.air.book.steps.PriceQuoteCartProviderImpl
import com.eldevan.mountainview.air.book.steps.PriceQuoteProviderImpl
import com.eldevan.mountainview.air.book.steps.ShoppingCartQuoteManager
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteApi
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartApi
import com.eldevan.mountainview.air.selfserve.flexdates.entry.EntryViewModel
import com.eldevan.mountainview.air.selfserve.flexdates.entry.FlexDatesSelfServeEntryViewModelFactory
import com.eldevan.mountainview.launch.SinglePageLaunchTracker
import com.eldevan.tracking.Tracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory definitions, selected by [classId].
 */
internal class KoinDefinitionLambda(private val classId: Int) : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // Any classId other than 1 or 2, zero and negatives included, falls to the
        // SinglePageLaunchTracker branch, whose three trackers are resolved with the same
        // parameters.
        return when (classId) {
            1 -> {
                // The flag is read at each resolution, so the provider type follows the rebooking
                // context at that moment. Each branch fetches the session manager under its own
                // qualifier.
                if (scope.get<SelfServeRebookingContextManager>().useCartFlow) {
                    PriceQuoteCartProviderImpl(
                        scope.get<PriceQuoteCartApi>(),
                        scope.get<BookingSessionManager>(BookFlightScopeQualifiers.bookingSessionManagerCart),
                        scope.get<ShoppingCartQuoteManager>(),
                    )
                } else {
                    PriceQuoteProviderImpl(
                        scope.get<PriceQuoteApi>(),
                        scope.get<BookingSessionManager>(BookFlightScopeQualifiers.bookingSessionManagerLegacy),
                    )
                }
            }
            2 -> {
                // The first parameter must be an AppCompatActivity. ViewModelProvider returns the
                // activity's stored EntryViewModel if present, so the factory runs only on first
                // request.
                ViewModelProvider(parameters.component1<AppCompatActivity>(), FlexDatesSelfServeEntryViewModelFactory(scope))
                    .get(EntryViewModel::class.java)
            }
            else -> SinglePageLaunchTracker(
                scope.get<BannersTracker> { parameters },
                scope.get<Tracker> { parameters },
                scope.get<NotificationTracker> { parameters },
            )
        }
    }
}
