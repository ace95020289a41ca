/*
 * Shows the onboarding watch list by inflating a data-bound layout, filling a list adapter from
 * the view model's loaded state, and turning view-model effects into navigation. State and effects
 * are observed against this activity's lifecycle. Item clicks open the lodging cover screen, while
 * the other two effects go to the scoped location-picker coordinator.
 */
package com.eldevan.mountainview.lodging.onboarding.watchlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.mountainview.lodging.onboarding.R
import com.eldevan.mountainview.lodging.onboarding.databinding.ActivityOnboardingWatchListBinding
import com.eldevan.mountainview.lodging.onboarding.watchlist.list.OnboardingWatchListAdapter
import com.eldevan.mountainview.lodging.onboarding.watchlist.viewmodel.Effect
import com.eldevan.mountainview.lodging.onboarding.watchlist.viewmodel.OnboardingWatchListViewModel
import com.eldevan.mountainview.lodging.onboarding.watchlist.viewmodel.State
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid

class OnboardingWatchListActivity : HopperCoreActivity() {

    private val viewmodel: OnboardingWatchListViewModel by injectScoped()
    val coordinator: LocationPickerCoordinator by injectScoped()

    lateinit var binding: ActivityOnboardingWatchListBinding
    lateinit var adapter: OnboardingWatchListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exits before the scoped viewmodel and coordinator are first read, because both resolve
        // from that scope.
        if (isScopeInvalid()) {
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding_watch_list)
        adapter = OnboardingWatchListAdapter(this)
        binding.watchlistRecyclerview.adapter = adapter

        // Only Loaded states reach render, so any other state leaves the last loaded content on
        // screen.
        viewmodel.state.mapNotNull { it as? State.Loaded }.observe(this, ::render)
        viewmodel.effect.observe(this, ::consume)
    }

    /**
     * Back closes just this screen and sends nothing to the coordinator.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun render(state: State.Loaded) {
        // The layout's bindings read this state, while the adapter separately receives the item
        // list.
        binding.state = state
        adapter.submitList(state.items)
    }

    private fun consume(effect: Effect) {
        when (effect) {
            is Effect.OnWatchItemClicked -> {
                // The clicked lodging and dates come from the effect; the entry point comes from
                // the shared coordinator.
                LodgingCoverCoordinator.start(
                    this,
                    effect.travelDates,
                    effect.lodging.id,
                    coordinator.getSearchHotelContext().entryPoint
                )
            }
            Effect.OnWatchMore -> coordinator.onWatchMore()
            Effect.OnContinue -> coordinator.onFinishOnboarding()
        }
    }

    companion object {
        /**
         * The intent carries no extras, because the screen gets its data from scoped injection.
         */
        fun intent(context: Context): Intent {
            return Intent(context, OnboardingWatchListActivity::class.java)
        }
    }
}
