/*
 * Holds the raw restriction list, null at first, and builds the screen state from it. Each
 * emission from RestrictionsManager and each info-link tap is queued as a reducer on that list.
 * mapState hands every slice the tap callback, so view events return through the same queue.
 */
package com.eldevan.air.missedconnectionrebook.book.review.faredetails

import com.eldevan.air.missedconnectionrebook.RestrictionsManager
import com.eldevan.air.models.restriction.SliceRestrictions
import com.eldevan.air.views.restrictions.RestrictionType
import com.eldevan.air.views.restrictions.toSliceRestrictionsState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith

class RebookingFareDetailsViewModelDelegate(
    private val restrictionsManager: RestrictionsManager
) : BaseMviDelegate<RebookingFareDetailsViewModelDelegate.InnerState, State, Effect>() {

    data class InnerState(
        val restrictions: List<SliceRestrictions>?
    )

    init {
        // Every emitted restrictions option replaces the current restrictions in the state
        enqueue(
            restrictionsManager.getRestrictions().map { optFareRestrictions ->
                { innerState: InnerState ->
                    asChange(innerState.copy(restrictions = optFareRestrictions.value))
                }
            }
        )
    }

    private val onInfoLinkTapped: (String, RestrictionType) -> Unit = { link: String, restrictionType: RestrictionType ->
        enqueue { innerState: InnerState ->
            innerState.withEffects(Effect.InfoLinkTapped(link = link, type = restrictionType))
        }
    }

    override val initialChange: Change<InnerState, Effect> = asChange(
        InnerState(
            restrictions = null
        )
    )

    override fun mapState(innerState: InnerState): State =
        innerState.run {
            State(
                restrictions = restrictions?.map {
                    it.toSliceRestrictionsState(
                        true,
                        null,
                        onInfoLinkTapped::runWith
                    )
                }
            )
        }
}
