/*
 * Shows the accommodation-type prefilter screen: it inflates a data-binding layout, renders each
 * state the view model publishes, and turns each effect into tracker calls. For Continue or
 * Skipped, it also closes the screen and passes the effect's lodging list filter to the
 * coordinator. The view model, coordinator and tracker come from injectScoped. onCreate finishes
 * and returns when isScopeInvalid() is true, before the layout is set or anything is observed.
 */
package com.eldevan.mountainview.lodging.filter.accommodationtype

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.filter.R
import com.eldevan.mountainview.lodging.filter.databinding.ActivityAccommodationtypeFilterBinding
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class AccommodationTypeFilterActivity : HopperCoreActivity(), NamedScreen {
    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    override val screenName: String
        get() = Screen.AccommodationTypeFilter.title

    companion object {
        /**
         * Builds an explicit intent for this activity with no extras.
         */
        fun intent(context: Context) =
                Intent(context, AccommodationTypeFilterActivity::class.java)
    }

    private lateinit var bindings: ActivityAccommodationtypeFilterBinding
    private val viewModel: AccommodationTypeFilterViewModel by injectScoped()
    private val coordinator: LocationPickerCoordinator by injectScoped()
    private val tracker: AccommodationTypeFilterTracker by injectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning before setContentView leaves bindings uninitialized, which holds up only
        // because nothing is observed afterwards, so render is never reached.
        if (isScopeInvalid()) {
            finish()
            return
        }

        bindings = DataBindingUtil.setContentView(this, R.layout.activity_accommodationtype_filter)
        viewModel.state.observe(this) { render(it) }
        viewModel.effect.observe(this) { consume(it) }

        tracker.hotelViewedAccommodationTypeFilter()
    }

    private fun render(state: AccommodationTypeFilterView.State) {
        // Hands the whole state to the layout's state variable; the binding expressions pick the
        // fields they show.
        bindings.state = state
    }

    private fun consume(effect: AccommodationTypeFilterView.Effect) {
        when (effect) {
            is AccommodationTypeFilterView.Effect.Continue -> {
                tracker.hotelSelectedAccommodationTypeFilters(
                    effect.amenities,
                    effect.savedChoices,
                    effect.delta
                )
                // finish() only schedules the activity to close, so the coordinator call below
                // still runs; Skipped follows the same order.
                finish()
                coordinator.accommodationTypeFiltersSelected(effect.lodgingListFilter)
            }
            is AccommodationTypeFilterView.Effect.Skipped -> {
                tracker.hotelSkippedAccommodationTypeFilter()
                finish()
                coordinator.accommodationTypeFiltersSelected(effect.lodgingListFilter)
            }
            is AccommodationTypeFilterView.Effect.AmenityTypeClicked -> {
                // A tap is only tracked here and does not close the screen.
                tracker.hotelTappedAmenity(effect.amenity)
            }
        }
    }

}
