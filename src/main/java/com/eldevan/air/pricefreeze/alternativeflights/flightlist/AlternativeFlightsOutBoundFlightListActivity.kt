/*
 * Shows the outbound list of alternative flights. onCreate checks the injected scope and inflates
 * the data-binding layout, then onPostCreate feeds the view model's loaded state to both the
 * layout bindings and the list adapter. Selections come back from the view model as effects, which
 * are passed on to the coordinator. The view model and coordinator are resolved from the scope
 * keyed by this activity's context id. onPostCreate reads bindings, so it depends on onCreate
 * having set it.
 */
package com.eldevan.air.pricefreeze.alternativeflights.flightlist

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsBookOriginalSource
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsCoordinator
import com.eldevan.air.pricefreeze.databinding.ActivityAlternativeFlightsOutboundListBinding
import com.eldevan.air.pricefreeze.similarflights.list.Item
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.navigation.contextId
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.mountainview.ui.html.HopperTagHandler
import org.koin.android.ext.android.get
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.components.NamedScreen

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class AlternativeFlightsOutBoundFlightListActivity : HopperCoreActivity(), NamedScreen {
    override val screenName = "Alternative Flights Outbound"

    private lateinit var bindings: ActivityAlternativeFlightsOutboundListBinding

    // Scoped to this activity's context id; no qualifier and no parameters.
    private val viewModel: AlternativeFlightListViewModel by unsafeInjectScoped(
        AlternativeFlightListViewModel::class.java,
        lazy {
            // Evaluated only when the view model is first read, in onPostCreate, so a null context
            // id fails there rather than at construction.
            contextId ?: throw IllegalStateException(
                "Missing contextId for ${AlternativeFlightsOutBoundFlightListActivity::class.java}"
            )
        },
        lazy { this },
        lazy { null },
        null,
        null
    )
    private val coordinator: AlternativeFlightsCoordinator by unsafeInjectScoped(
        AlternativeFlightsCoordinator::class.java,
        lazy {
            contextId ?: throw IllegalStateException(
                "Missing contextId for ${AlternativeFlightsOutBoundFlightListActivity::class.java}"
            )
        },
        lazy { this },
        lazy { null },
        null,
        null
    )

    /**
     * Resolved once from Koin on first use; the same instance goes to both the adapter and the
     * layout.
     */
    private val formatter: TimeFormatter by lazy { get<TimeFormatter>() }
    private val tagHandler by lazy { HopperTagHandler(this, ColorMode.ArgbAndroid) }
    /**
     * Shares the formatter and tag handler with the layout bindings set below, so list rows and
     * the rest of the screen format alike.
     */
    private val adapter by lazy { AlternativeFlightsAdapter(timeFormatter = formatter, tagHandler = tagHandler) }

    override val transitionStyle = TransitionStyle.Push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Finishing inside onCreate makes Android skip onStart and onPostCreate, so the
        // uninitialized bindings are never read.
        if (isScopeInvalid()) {
            finish()
            return
        }
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_alternative_flights_outbound_list)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // States other than Loaded are dropped, so the layout and list only see loaded states.
        val state: LiveData<State.Loaded> = viewModel.state.mapNotNull { it as? State.Loaded }

        bindings.similarFlightsList.run {
            adapter = this@AlternativeFlightsOutBoundFlightListActivity.adapter
            layoutManager = LinearLayoutManager(this@AlternativeFlightsOutBoundFlightListActivity)
        }

        bindings.run {
            setState(state)
            setTimeFormatter(this@AlternativeFlightsOutBoundFlightListActivity.formatter)
            setTagHandler(this@AlternativeFlightsOutBoundFlightListActivity.tagHandler)
            // Without a lifecycle owner, data binding does not observe the state LiveData, and the
            // layout would never update.
            this.lifecycleOwner = this@AlternativeFlightsOutBoundFlightListActivity
        }

        // Each loaded state rebuilds the whole list, keeping each slice's onSelect callback with
        // its rated slice.
        state.observe(this) {
            adapter.submitList(it.slices.map { slice ->
                Item.SelectableSlice(slice.ratedSlice, slice.onSelect)
            })
        }

        // Both effects go to the coordinator. A frozen-flight selection is tagged with the
        // outbound-list source.
        viewModel.effect.observe(this) { effect ->
            when (effect) {
                is Effect.OnRatedSliceSelected -> coordinator.onOutboundSliceSelected()
                is Effect.OnFrozenFlightSelected -> coordinator.onOpenFrozenFlight(
                    AlternativeFlightsBookOriginalSource.OUTBOUND_FLIGHT_LIST
                )
            }
        }
    }
}
