/*
 * Pulls the view model, loading-dialog factory, coordinator and tracker lazily from a scope keyed
 * by the activity's contextId, and closes the screen when that scope is invalid. Effects from the
 * view model arrive in consume, which first lets the parent class handle them. It then sends
 * analytics calls to the tracker and navigation or actions to the coordinator.
 */
package com.eldevan.mountainview.air.pricefreeze.offer

import android.app.Activity
import android.os.Bundle
import com.eldevan.air.pricefreeze.offer.Effect
import com.eldevan.air.pricefreeze.offer.PriceFreezeOfferViewModel
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.contextId
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.event.Trackable

class PriceFreezeOfferActivity : com.eldevan.air.pricefreeze.offer.PriceFreezeOfferActivity() {
  /**
   * The contextId lambda runs only when the lazy is first read, so a missing contextId throws at
   * that point, not during construction.
   */
  override val viewModel: PriceFreezeOfferViewModel by injectScoped(
    lazy { contextId ?: error("Missing contextId for $javaClass") },
    null,
    PriceFreezeOfferViewModel::class.java,
    lazy<Activity> { this },
    lazy { null },
    null
  )
  override val runningBunnyFactory: RunningBunnyDialogFactory by injectScoped(
    lazy { contextId ?: error("Missing contextId for $javaClass") },
    null,
    RunningBunnyDialogFactory::class.java,
    lazy<Activity> { this },
    lazy { null },
    null
  )
  private val coordinator: PriceFreezeOfferCoordinator by injectScoped(
    lazy { contextId ?: error("Missing contextId for $javaClass") },
    null,
    PriceFreezeOfferCoordinator::class.java,
    lazy<Activity> { this },
    lazy { null },
    null
  )
  private val tracker: Tracker by injectScoped(
    lazy { contextId ?: error("Missing contextId for $javaClass") },
    null,
    Tracker::class.java,
    lazy<Activity> { this },
    lazy { null },
    null
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // finish() does not stop this method early: super.onCreate has already run, and the activity
    // closes afterwards.
    if (isScopeInvalid()) finish()
  }

  override fun consume(effect: Effect) {
    // The parent handles the effect before any tracking or coordinator call below.
    super.consume(effect)
    // Using the when as an expression with exhaustive means every Effect subtype must have a
    // branch here.
    when (effect) {
      is Effect.ChangeTrip -> {
        // In each paired branch the tracker call comes before the coordinator call.
        tracker.onTappedChangeItinerary(effect.trackingProperties)
        coordinator.onChangeTrip()
      }
      is Effect.RequestLogin -> coordinator.onRequestLogin()
      is Effect.ViewOfferDetails -> {
        tracker.onViewOfferDetails()
        coordinator.onViewOfferDetails()
      }
      is Effect.AnnouncementRowAction -> coordinator.handleAction(effect.action)
      is Effect.ChangeTravelersCount -> {
        tracker.onChangeTravelersCount()
        coordinator.onChangeTravelersCount()
      }
      is Effect.ChangePaymentMethod -> coordinator.onChangePaymentMethod()
      is Effect.TripAndOfferLoaded -> tracker.onTripAndOfferLoaded(effect.trackingProperties)
      is Effect.Purchase -> coordinator.onPurchase()
    }.exhaustive
  }

  /**
   * The tracker is resolved from the same scope as the other dependencies.
   */
  interface Tracker {
    fun onTappedChangeItinerary(trackingProperties: Trackable)

    fun onViewOfferDetails()

    fun onChangeTravelersCount()

    fun onTripAndOfferLoaded(trackingProperties: Trackable)
  }
}
