/*
 * Runs the frozen-price itinerary screen. The companion's intent() writes the launch extras, and
 * the lazy properties read them back on first access. consume turns each Effect into tracker
 * calls, coordinator navigation, or both. In every branch that does both, the tracking call runs
 * before the navigation call. The view model, dialog factory, coordinator and tracker are all
 * resolved through unsafeInjectScoped delegates.
 */
package com.eldevan.mountainview.air.pricefreeze.frozen

import android.content.Context
import android.content.Intent
import com.eldevan.air.pricefreeze.frozen.Effect
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.frozen.FrozenPriceTracker
import com.eldevan.air.pricefreeze.frozen.FrozenPriceViewModel
import com.eldevan.air.pricefreeze.frozen.Origin
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.event.trackable

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class FrozenPriceActivity : com.eldevan.air.pricefreeze.frozen.FrozenPriceActivity(), NamedScreen,
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    override val viewModel by unsafeInjectScoped<FrozenPriceViewModel>()
    override val runningBunnyFactory by unsafeInjectScoped<RunningBunnyDialogFactory>()
    val coordinator by unsafeInjectScoped<FrozenPriceCoordinator>()
    val tracker by unsafeInjectScoped<FrozenPriceTracker>()
    /**
     * This is read on first access. It throws IllegalArgumentException when the activity was
     * started without the id extra, so launches are expected to go through the companion's
     * intent().
     */
    internal val frozenPriceId by lazy {
        FrozenPrice.Id(
            intent.getStringExtra("frozenPriceId")
                ?: throw IllegalArgumentException("Missing FrozenPrice.Id extra")
        )
    }
    internal val origin by lazy {
        // A missing extra and one that is not an Origin both end in IllegalArgumentException. The
        // companion always writes Origin.Default here.
        intent.getSerializableExtra("origin") as? Origin
            ?: throw IllegalArgumentException("Missing origin extra")
    }
    internal val extraTrackingProperties by lazy {
        // This is null when the extra is absent, which matches the companion leaving the extra out
        // for a null map.
        @Suppress("UNCHECKED_CAST")
        intent.getSerializableExtra("extraTrackingProperties") as? Map<String, String>
    }

    override val screenName = "Price Freeze Itinerary"

    init {
        // Hands this activity and a logger tagged with the class's simple name to the base class
        // when the object is constructed.
        initialize(this, getLogger(FrozenPriceActivity::class.java.simpleName))
    }

    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.TripAndOfferLoaded -> {
                // On load, two events fire: the tapped event and the itinerary-viewed event. Both
                // get the frozen price's extra and regular tracking properties.
                tracker.onTappedAirPriceFreeze(
                    effect.frozenPrice.extraTrackingProperties,
                    effect.frozenPrice.trackingProperties
                )
                tracker.onViewPriceFreezeItinerary(
                    effect.frozenPrice.extraTrackingProperties,
                    effect.frozenPrice.trackingProperties
                )
            }
            is Effect.CancelClicked -> {
                // Cancel is tracked with only the regular properties. The coordinator then
                // receives the link payload carried by the effect.
                tracker.onCancelClicked(effect.frozenPrice.trackingProperties)
                coordinator.onCancelClicked(effect.link)
            }
            is Effect.OpenWebLink -> coordinator.onLinkClicked(effect.link)
            is Effect.ContinueClicked -> {
                tracker.onContinueClicked(
                    effect.frozenPrice.extraTrackingProperties,
                    effect.frozenPrice.trackingProperties
                )
                coordinator.onContinue(effect.frozenPrice)
            }
            is Effect.SuggestAlternativeFlights -> {
                // This reuses the continue event with no extra properties. Its only property is a
                // Trip ID taken from the frozen price's trip.
                tracker.onContinueClicked(
                    null,
                    trackable {
                    put("Trip ID", effect.frozenPrice.trip.id.value)
                    })
                coordinator.onSuggestAlternativeFlight(effect.alternativeFlightsOffer, effect.frozenPrice)
            }
            is Effect.OnLinkClicked -> {
                tracker.onLinkClicked(effect.trackingProperties)
                coordinator.onLinkClicked(effect.url)
            }
            is Effect.OnRequestSupport -> {
                coordinator.onRequestSupport(effect.link)
            }
            is Effect.AnnouncementRowAction -> {
                coordinator.handleAction(effect.action)
            }
            is Effect.ExerciseRefund -> coordinator.openRemoteUILink(effect.remoteUILink)
            is Effect.PriceUpdated -> tracker.onPriceUpdated(effect.trackingProperties)
        }
    }

    companion object {
        /**
         * Builds the intent that the lazy properties read back. The id is stored as its raw string
         * value. The tracking map is copied into a HashMap so it can be put as a Serializable
         * extra, and a null map leaves the extra out.
         */
        fun intent(context: Context, id: FrozenPrice.Id, extraTrackingProperties: Map<String, String>?): Intent {
            val origin = Origin.Default
            return Intent(context, FrozenPriceActivity::class.java)
                .putExtra("frozenPriceId", id.value)
                .putExtra("origin", origin)
                .apply {
                    if (extraTrackingProperties != null) {
                        putExtra("extraTrackingProperties", HashMap(extraTrackingProperties))
                    }
                }
        }
    }
}
