/*
 * Hosts the lodging filters screen as a modal activity. It inflates a data-bound layout, pushes
 * each state from the scoped view model into the binding, and turns the view model's one-shot
 * effects into tracker calls or into closing the screen. The view model and tracker come from an
 * injection scope, so onCreate checks that scope before touching either and finishes early if it
 * is gone. Closing the screen runs the current state's finish callback, again only while the scope
 * is valid.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ActivityImpossiblyFastFiltersBinding
import com.eldevan.mountainview.lodging.views.slider.bucketed.SliderChangeType
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.components.NamedScreen

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class FiltersActivity : HopperCoreActivity(), NamedScreen {

    override val screenName = "hotel_filters"

    override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Modal

    private val viewModel: FiltersListViewModel by unsafeInjectScoped()
    val tracker: LodgingFiltersTracker by unsafeInjectScoped()

    /**
     * Reads the onboarding flag once, on first access; a missing extras bundle or a missing key
     * yields false.
     */
    internal val viaOnboarding by lazy {
        intent.extras?.getBoolean("extra_via_onboarding", false) ?: false
    }

    lateinit var binding: ActivityImpossiblyFastFiltersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bails out before the scoped injections are first used. The finish call goes through the
        // override below, which skips the state callback because the scope is invalid.
        if (isScopeInvalid()) {
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_impossibly_fast_filters)
        tracker.onFiltersScreenDisplayed()

        // Each emitted state replaces the binding's state so the layout re-renders from it.
        viewModel.state.observe(this) { state -> binding.state = state }

        viewModel.effect.observe(this) { effect ->
            when (effect) {
                // Tracking runs before finish, and the overridden finish then invokes the state's
                // onFinish; SkipFilters closes the screen the same way but without tracking.
                FiltersListView.Effect.ApplyFilters -> {
                    tracker.onApplyFiltersClicked()
                    finish()
                }

                FiltersListView.Effect.ResetFilters -> {
                    tracker.onResetFiltersClicked()
                }

                FiltersListView.Effect.SkipFilters -> {
                    finish()
                }

                is FiltersListView.Effect.ListSelectionChanged -> {
                    tracker.onListSelectionsChanged(
                        label = effect.label,
                        selectionLabels = effect.selectionLabels,
                    )
                }

                is FiltersListView.Effect.StepperExperimentalSelectionChanged -> {
                    tracker.onStepperExperimentalSelectionChanged()
                }

                is FiltersListView.Effect.ChartSelectionChanged -> {
                    // Only user-triggered changes are tracked; changes of any other type are
                    // ignored.
                    if (effect.changeType == SliderChangeType.UserTriggered) {
                        tracker.onChartSelectionChanged(
                            identifier = effect.label,
                            minLabel = effect.minLabel,
                            maxLabel = effect.maxLabel,
                        )
                    }
                }

                is FiltersListView.Effect.ChoiceSelectionChanged -> {
                    if (effect.changeType == SliderChangeType.UserTriggered) {
                        tracker.onChoiceSelectionChanged(
                            identifier = effect.label,
                            minLabel = effect.minLabel,
                        )
                    }
                }

                is FiltersListView.Effect.SliderExperimentalSelectionChanged -> {
                    tracker.onSliderExperimentalSelectionChanged()
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // Notify the current state's finish callback only while the injection scope is still valid
        if (!isScopeInvalid()) {
            // The value is null until a state has been emitted, and the safe calls then do
            // nothing.
            val state = viewModel.state.value
            state?.onFinish?.invoke()
        }
    }
}
