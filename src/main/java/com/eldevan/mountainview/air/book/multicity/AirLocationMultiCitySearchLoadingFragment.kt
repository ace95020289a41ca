package com.eldevan.mountainview.air.book.multicity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.eldevan.air.search.search.MulticityShopSearchCoordinator
import com.eldevan.air.search.search.v2.loader.AirLocationMultiCitySearchLoadingViewModel
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

/**
 * Modal loading dialog shown while a multi-city search is running.
 */
class AirLocationMultiCitySearchLoadingFragment :
    RunningBunnyDialog("multiCityShopIds", null, false, Loader.Behavior.Modal) {

    override val tracker: Loader.LifecycleTracker by unsafeInjectScoped()

    private val coordinator: MulticityShopSearchCoordinator by unsafeInjectScoped()
    private val viewModel: AirLocationMultiCitySearchLoadingViewModel by unsafeInjectScoped()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The injection scope may be gone after process death
        if (isScopeInvalid()) return null
        // Only reached with a valid scope, so the injected properties can be used.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any effect closes the dialog, and its value is ignored. Bound to viewLifecycleOwner so
        // the observer goes away with this view, not with the fragment.
        viewModel.effect.observe(
            viewLifecycleOwner,
            Observer { dismiss() },
        )
    }
}
