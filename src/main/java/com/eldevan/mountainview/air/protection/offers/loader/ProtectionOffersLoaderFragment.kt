package com.eldevan.mountainview.air.protection.offers.loader

import android.os.Bundle
import android.view.View
import com.eldevan.mountainview.air.protection.TripProtectionTracker
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid

class ProtectionOffersLoaderFragment :
    RunningBunnyDialog("priceFreezeFetchOfferForItinerary", null, false, Loader.Behavior.Modal) {

    private val coordinator: ProtectionOffersLoaderCoordinator by injectScoped()

    private val viewModel: ProtectionOffersLoaderFragmentViewModel? by injectScoped()

    override val tracker: Loader.LifecycleTracker by injectScoped()

    private val tripProtectionTracker: TripProtectionTracker by injectScoped()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the injection scope is gone, close the dialog at once, before any scoped dependency
        // is used.
        if (isScopeInvalid()) {
            dismiss()
            return
        }

        // The view model is nullable. If none is resolved, no effect is observed and offers are
        // never forwarded. Once the offers are handed on, the loader closes: a frozen-price start
        // keeps its host screen open.
        viewModel?.effect?.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is Effect.ProtectionOffersLoaded -> coordinator.onOffersLoaded(effect.offers).also { dismiss() }
            }
        }
    }
}
