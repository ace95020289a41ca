/*
 * Creates a Koin scope for hotel onboarding, declares in it the tracking store and a
 * LodgingOnboardingContext built from the lodgings and travel dates, then resolves an
 * OnboardingCoordinator from that scope and starts it. Anything resolved later from the same scope
 * receives those two declared instances. The coordinator instance itself holds no state and only
 * forwards both of its calls to the injected navigator.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast

import android.app.Activity
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingOnboardingContext
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import java.util.UUID
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

class HotelsOnboardingCoordinator(private val navigator: OnboardingNavigator) :
    OnboardingCoordinator {

    override fun loadOnboardingFragment() {
        navigator.loadOnboardingFragment()
    }

    override fun start() {
        navigator.start()
    }

    companion object : KoinComponent {

        private fun warmUp(
            activity: Activity?,
            lodgings: List<LodgingSmall>,
            travelDates: TravelDates,
            lodgingTrackingStore: LodgingTrackingStore,
            contextId: String? = null
        ): OnboardingCoordinator {
            // With no contextId, a random UUID names the scope, so each call from start creates a
            // new scope; passing an existing id reuses that scope and whatever it already holds.
            val idSafe = contextId ?: UUID.randomUUID().toString()
            val onboardingHotelsScope =
                getKoin().getOrCreateScope(idSafe, LodgingScopes.onboardingHotels)

            // Both declarations come before the get below, so objects resolved from the scope can
            // be given them.
            onboardingHotelsScope.declare(lodgingTrackingStore)
            onboardingHotelsScope.declare(
                LodgingOnboardingContext(lodgings, travelDates),
                secondaryTypes = listOf(LodgingOnboardingContext::class)
            )

            // Falls back to the scope's Android context when no activity is given
            return onboardingHotelsScope.get(parameters = {
                parametersOf(activity ?: onboardingHotelsScope.androidContext())
            })
        }

        fun start(
            activity: Activity,
            lodgings: List<LodgingSmall>,
            travelDates: TravelDates,
            lodgingTrackingStore: LodgingTrackingStore
        ) {
            warmUp(activity, lodgings, travelDates, lodgingTrackingStore).start()
        }
    }
}
