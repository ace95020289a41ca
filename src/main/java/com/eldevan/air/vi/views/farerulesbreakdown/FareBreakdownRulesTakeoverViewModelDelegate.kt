/*
 * Builds the fare-rules breakdown list for one fare and lets each segment expand or collapse. On
 * creation the manager's breakdown becomes a reducer that replaces the items with a header and one
 * segment per entry. Each segment's toggle enqueues a reducer that flips its open flag and label
 * and emits an effect.
 */
package com.eldevan.air.vi.views.farerulesbreakdown

import com.eldevan.air.vi.FareRuleBreakdownManager
import com.eldevan.air.vi.views.R
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import io.reactivex.Maybe

class FareBreakdownRulesTakeoverViewModelDelegate(
    fareId: String, includeAll: Boolean, fareRuleBreakdownManager: FareRuleBreakdownManager
) : BaseMviDelegate<State, State, Effect>() {

    // Expands or collapses the segment with the given id and reports the toggle as an effect.
    private val toggleShowMore: (String) -> Unit = { id ->
        val reducer: (State) -> Change<State, Effect> = { state ->
            val updatedItems = state.items.map {
                // Every segment whose route matches is toggled, so two entries with the same
                // origin and destination open and close together.
                if (it is Item.Segment && it.id == id)
                    // A closed segment (isOpen false) becomes open with the show-less label, and
                    // an open one goes back to show-more.
                    it.copy(
                        toggleText =
                        if (it.isOpen)
                            TextState.Value(R.string.fare_rules_breakdown_show_more)
                        else
                            TextState.Value(R.string.fare_rules_breakdown_show_less),
                        isOpen = !it.isOpen
                    )
                else it
            }
            val payload = Effect.OnSegmentShowMoreToggle(id)
            state.copy(items = updatedItems).withEffects(payload)
        }
        enqueue(reducer)
    }

    /**
     * toggleShowMore is declared above this block, so it is already set if the reducer below runs
     * before the constructor returns.
     */
    init {
        fareRuleBreakdownManager.getFareRulesBreakdown(fareId, includeAll)
            .flatMap { segmentsAmenities ->
                val reducer: (State) -> Change<State, Effect> = { state ->
                    val items = mutableListOf<Item>()
                    if (segmentsAmenities.isNotEmpty()) {
                        // The header is added only when there is at least one segment, so an empty
                        // breakdown leaves the item list empty.
                        items.add(Item.Header)
                        items.addAll(segmentsAmenities.map { amenity ->
                            val route = "${amenity.origin} to ${amenity.destination}"
                            // The route text doubles as the segment id, and the toggle callback is
                            // bound to it.
                            Item.Segment(
                                id = route,
                                route = TextState.Value(route),
                                toggleText = TextState.Value(R.string.fare_rules_breakdown_show_more),
                                toggleShowMore = toggleShowMore.runWith(route),
                                airline = amenity.airline,
                                items = amenity.items,
                                isOpen = false
                            )
                        })
                    }
                    state.copy(items = items).asChange()
                }
                Maybe.just(reducer)
            }
            .enqueue()
    }

    /**
     * Starts with no items until the breakdown reducer runs.
     */
    override val initialChange: Change<State, Effect> = State(emptyList()).asChange()

    /**
     * Inner and exposed state are the same type, so it is passed through unchanged.
     */
    override fun mapState(innerState: State): State {
        return innerState
    }
}
