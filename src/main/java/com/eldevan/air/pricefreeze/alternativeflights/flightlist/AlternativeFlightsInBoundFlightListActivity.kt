/*
 * Shows the return-leg alternative flights as a list. onCreate closes the screen if its navigation
 * scope is invalid; otherwise it inflates the layout. onPostCreate then connects the view model:
 * loaded states are bound to the layout and turned into selectable slice items for the adapter.
 * Effects are passed to the coordinator, which handles the next navigation step.
 */
package com.eldevan.air.pricefreeze.alternativeflights.flightlist

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsBookOriginalSource
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsCoordinator
import com.eldevan.air.pricefreeze.databinding.ActivityAlternativeFlightsInboundListBinding
import com.eldevan.air.pricefreeze.similarflights.list.Item
import com.eldevan.androidktx.mapNotNull
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.mountainview.ui.html.HopperTagHandler
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.components.NamedScreen
import org.koin.android.ext.android.get

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class AlternativeFlightsInBoundFlightListActivity : HopperCoreActivity(), NamedScreen {

    override val screenName: String
        get() = "Alternative Flights Return"

    /**
     * Resolved lazily from the navigation scope that onCreate checks, so it is not created when
     * the screen is constructed.
     */
    private val viewModel: AlternativeFlightListViewModel by unsafeInjectScoped()
    private lateinit var bindings: ActivityAlternativeFlightsInboundListBinding

    private val coordinator: AlternativeFlightsCoordinator by unsafeInjectScoped()

    private val formatter: TimeFormatter by lazy { get<TimeFormatter>() }
    private val tagHandler by lazy { HopperTagHandler(this, ColorMode.ArgbAndroid) }
    private val adapter by lazy {
        AlternativeFlightsAdapter(
                timeFormatter = formatter,
                tagHandler = tagHandler
        )
    }

    override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the scope is no longer valid, the activity finishes before inflating anything, and
        // bindings stays uninitialized.
        if (isScopeInvalid()) {
            finish()
            return
        }
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_alternative_flights_inbound_list)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // States other than Loaded are filtered out, so both the layout binding and the list
        // observer receive State.Loaded values.
        val state = viewModel.state.mapNotNull { it as? State.Loaded }

        bindings.similarFlightsList.apply {
            adapter = this@AlternativeFlightsInBoundFlightListActivity.adapter
            layoutManager = LinearLayoutManager(context)
        }
        bindings.setState(state)
        bindings.setTimeFormatter(formatter)
        // A lifecycle owner is needed so LiveData expressions in the layout, such as the state
        // binding, update while this activity is active.
        bindings.lifecycleOwner = this

        // Each loaded slice becomes a SelectableSlice that keeps its rated slice and its select
        // callback, replacing the adapter's current list.
        state.observe(this) { state: State.Loaded ->
            adapter.submitList(state.slices.map { slice ->
                Item.SelectableSlice(ratedSlice = slice.ratedSlice, onSelect = slice.onSelect)
            })
        }

        viewModel.effect.observe(this) { effect ->
            when (effect) {
                is Effect.OnRatedSliceSelected -> {
                    // Choosing an alternative return slice moves the flow on, while picking the
                    // frozen flight opens it with the inbound list as its source.
                    coordinator.onInboundSliceSelected()
                }
                is Effect.OnFrozenFlightSelected -> {
                    coordinator.onOpenFrozenFlight(AlternativeFlightsBookOriginalSource.INBOUND_FLIGHT_LIST)
                }
            }
        }
    }

}
