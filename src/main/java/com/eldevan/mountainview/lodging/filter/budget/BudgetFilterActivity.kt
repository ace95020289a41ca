/*
 * Runs the budget filter screen. It binds the layout, copies view-model state into the binding,
 * and turns one-shot effects into slider updates, tracking calls and the hand-off of the chosen
 * filter. State drives the bound layout, while effects carry whatever must happen once, including
 * the callback the slider uses to report movement. Continue and Skipped both record an event,
 * finish the activity and then pass the effect's lodging list filter to the location picker
 * coordinator.
 */
package com.eldevan.mountainview.lodging.filter.budget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.filter.R
import com.eldevan.mountainview.lodging.filter.databinding.ActivityBudgetFilterBinding
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class BudgetFilterActivity : HopperCoreActivity(), NamedScreen {

    companion object {
        /**
         * Builds an explicit intent for this screen with no extras.
         */
        fun intent(context: Context) = Intent(context, BudgetFilterActivity::class.java)
    }

    override val transitionStyle = TransitionStyle.Push

    private val viewModel by injectScoped<BudgetFilterViewModel>()
    private val coordinator by injectScoped<LocationPickerCoordinator>()
    private val tracker by injectScoped<BudgetFilterTracker>()

    private lateinit var bindings: ActivityBudgetFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the scope is invalid, the activity closes before the binding is created or any
        // observer is registered, so render and consume never touch the uninitialized lateinit
        // binding.
        if (isScopeInvalid()) return finish()

        bindings = DataBindingUtil.setContentView(this, R.layout.activity_budget_filter)
        viewModel.state.observe(this, Observer { render(it) })
        viewModel.effect.observe(this, Observer { consume(it) })

        // Recorded on every onCreate, so a recreated activity records the view again.
        tracker.hotelViewedBudgetFilter()
    }

    override val screenName: String = Screen.BudgetTypeFilter.title

    private fun render(state: BudgetFilterView.State) {
        bindings.state = state
    }

    private fun consume(effect: BudgetFilterView.Effect) {
        when (effect) {
            is BudgetFilterView.Effect.Initialized -> {
                // Progress is set before the listener is attached, so the new listener does not
                // report this initial value through onPriceValueSlide.
                bindings.root.findViewById<SeekBar>(R.id.price_slider).progress = effect.sliderProgress
                bindings.root.findViewById<SeekBar>(R.id.price_slider).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Every change is forwarded regardless of fromUser, so progress set later
                        // by UpdateSeekbar also reaches onPriceValueSlide.
                        effect.onPriceValueSlide(progress)
                    }
                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

                })
            }
            is BudgetFilterView.Effect.UpdateSeekbar -> bindings.root.findViewById<SeekBar>(R.id.price_slider).progress = effect.sliderProgress
            is BudgetFilterView.Effect.Continue -> {
                with(tracker) {
                    hotelSelectedBudgetFilters(effect.starRating, effect.travelerRating, effect.pricePerNight, effect.savedChoices, effect.delta)
                }
                // finish only schedules the close, so the coordinator below still receives the
                // chosen filter.
                finish()
                coordinator.budgetFiltersSelected(effect.lodgingListFilter)
            }
            is BudgetFilterView.Effect.Skipped -> {
                tracker.hotelSkippedBudgetFilter()
                finish()
                coordinator.budgetFiltersSelected(effect.lodgingListFilter)
            }

            is BudgetFilterView.Effect.MaxPriceChanged -> {
                tracker.hotelChangedMaxPricePerNight(effect.maxPrice)
            }
            is BudgetFilterView.Effect.TappedTravelerRating -> {
                tracker.hotelTappedMinTravelerRating(effect.travelerRating)
            }
            is BudgetFilterView.Effect.TappedStarRating -> {
                tracker.hotelTappedMinStarRating(effect.starRating)
            }
        }
    }


}
