/*
 * Shows the summary of a booked trip. After checking that its navigation scope is still valid, it
 * inflates a data-bound layout and observes the view model's state and effect streams. Loaded
 * states are rendered into the bindings and a carousel, and each effect is sent to a coordinator
 * that opens the matching screen or action.
 */
package com.eldevan.mountainview.lodging.trip.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.androidktx.mapNotNull
import com.eldevan.hopper_ui.views.savingsummary.SavingsSummaryItemsCoordinator
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.chat.LodgingChat
import com.eldevan.mountainview.lodging.databinding.ActivityTripSummaryBinding
import com.eldevan.mountainview.lodging.details.LodgingCoverCoordinator
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import org.koin.android.ext.android.inject

class TripSummaryActivity : HopperCoreActivity() {

    /**
     * Comes from the navigation scope, like the two coordinators below, so it must only be used
     * after the scope check in onCreate.
     */
    val viewModel: TripSummaryViewModel by injectScoped()

    val coordinator: TripSummaryCoordinator by injectScoped()
    val actionCoordinator: SavingsSummaryItemsCoordinator by injectScoped()

    /**
     * Built once on first use, with the application context rather than the activity.
     */
    val timeFormatter: TimeFormatter by lazy { TimeFormatter(applicationContext) }
    val chat: LodgingChat by inject()

    lateinit var bindings: ActivityTripSummaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a valid scope the scoped dependencies cannot be resolved
        if (isScopeInvalid()) {
            // Returning right after finish keeps the rest of onCreate from reading the scoped
            // fields.
            finish()
            return
        }

        bindings = DataBindingUtil.setContentView(this, R.layout.activity_trip_summary)
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back)
        bindings.timeFormatter = timeFormatter

        // States that are not Loaded become null and are dropped, so render only ever receives
        // loaded data.
        viewModel.state.mapNotNull { it as? ViewState.Loaded }.observe(this) { render(it) }
        viewModel.effect.observe(this) { consume(it) }
    }

    /**
     * The carousel adapter is created only when none is set yet, and is reused on later renders,
     * with each new item list submitted to it.
     */
    private fun render(state: ViewState.Loaded) {
        bindings.state = state

        (bindings.summaryCarousel.adapter as? CarouselAdapter ?: CarouselAdapter(this))
            .apply { submitList(state.carouselItems) }
            .also { bindings.adapter = it }
    }

    /**
     * Calling exhaustive turns the when into an expression, so the compiler reports any Effect
     * subtype left unhandled.
     */
    private fun consume(effect: Effect) {
        when (effect) {
            is Effect.OnVIPSupport -> coordinator.onVipSupport(effect.vipSupportMenu)
            Effect.OnViewPolicies -> coordinator.onOpenPolicies()
            Effect.OnViewPayment -> coordinator.onOpenPriceInformation()
            Effect.OnViewGuest -> coordinator.onOpenGuestInformation()
            Effect.OnViewLocation -> coordinator.onOpenLodgingMap()
            is Effect.OnViewProperty -> {
                LodgingCoverCoordinator
                    .warmUpFromBookedLodging(this, effect.lodgingData, null)
                    .openLodgingCover()
            }
            is Effect.SavingsSummaryTapped -> actionCoordinator.handleAction(effect.action)
            is Effect.OnCancellationRequested -> coordinator.onCancel(effect.reservationId)
        }.exhaustive
    }

    companion object {
        /**
         * The intent has no extras, since the screen gets its data from the injected scope.
         */
        fun intent(context: Context) = Intent(context, TripSummaryActivity::class.java)
    }
}
