/*
 * Builds the flex-dates self-serve entry screen from the itinerary and plan option held by the
 * context manager. The init block copies both streams into the inner state, and mapState turns
 * that state into the rendered State. The two dispatched handlers read the current itinerary to
 * emit navigation effects for trip details and for changing flights.
 */
package com.eldevan.selfserve.flexdates

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeContextManager
import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeOption
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.selfserve.R
import io.reactivex.rxkotlin.Observables

class FlexDatesSelfServeEntryViewModelDelegate(
    private val contextManager: FlexDatesSelfServeContextManager,
) : BaseMviDelegate<FlexDatesSelfServeEntryViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Both fields stay null until each context-manager stream has emitted, so every reader handles
     * null.
     */
    data class InnerState(
        val itinerary: Itinerary? = null,
        val planOption: FlexDatesSelfServeOption.PlanDetails? = null,
    )

    init {
        /**
         * combineLatest waits for a value from both streams, then re-emits whenever either
         * changes, replacing both fields together.
         */
        enqueue(
            Observables.combineLatest(
                contextManager.itinerary,
                contextManager.planOption,
            )
                .map { (itinerary, option) ->
                    { state: InnerState ->
                        state.copy(itinerary = itinerary, planOption = option.value).asChange()
                    }
                }
        )
    }

    override val initialChange = InnerState().asChange()

    override fun mapState(innerState: InnerState): State = innerState.run {
        State(
            screenTitle = TextState.Value(R.string.change_my_flights),
            content = planOption?.run {
                PlanContentView(
                    title = TextState.Value(title),
                    subtitle = TextState.HtmlValue(subtitle),
                    body = TextState.HtmlValue(body),
                )
            },
            tripSummaryHeader = TextState.Value(R.string.your_current_flight),
            tripSummary = itinerary?.run { TripSummary(outbound, inbound) },
            onTripDetailsTapped = onTripDetails,
            cta = ChangeFlightCta(
                label = TextState.Value(R.string.change_my_flight),
                ctaAction = onChangeMyFlights,
            ),
        )
    }

    /**
     * Reads the itinerary from the current inner state; while it is null no effect is emitted.
     */
    private val onTripDetails = dispatch {
        itinerary?.let { withEffects(Effect.OnFlightDetailsTapped(it.id)) }
    }

    private val onChangeMyFlights = dispatch {
        itinerary?.let {
            withEffects(
                Effect.OnChangeMyFlightTapped(
                    route = it.outbound.route,
                    isOneWay = it.inbound == null,
                    isCartFlow = it.isCartFlow,
                )
            )
        }
    }
}
