/*
 * Applies refinement options received from the server. Their default sort token and default filter
 * choices are sent to the delegate's filtersManager as a server-initiated selection. The full
 * LodgingRefinements are then stored in InnerState, and no effect is emitted. The filters manager
 * is updated inside also, before the state copy is made.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.RefinementSelectionUpdate
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.impossiblyfast.model.FetchInitiator
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinements
import com.eldevan.mountainview.mvi.base.Change

internal class RequestAndListenToFilterOptionsChange(
    private val delegate: LodgingListViewModelDelegate,
    private val lodgingRefinements: LodgingRefinements
) : (InnerState) -> Change<InnerState, LodgingListView.Effect> {
    override fun invoke(state: InnerState) = state.also {
        // Only filters with a default token produce a selection, and mapNotNull drops the rest.
        // MultipleChoice content becomes ChoiceSelections holding just the default token. Any
        // other content is tried as RadioChoice and skipped if it is not one. A missing sort gives
        // a null sortToken.
        delegate.filtersManager.updateSelection(
            RefinementSelectionUpdate.NewFiltersPulledFromServer(
                LodgingRefinementSelections(
                    sortToken = lodgingRefinements.sort?.defaultSortToken,
                    filterOptions = lodgingRefinements.filters.mapNotNull { filterOption ->
                        when (val content = filterOption.content) {
                            is FilterContent.MultipleChoice -> content.default?.token?.let { defaultToken ->
                                FilterSelections.ChoiceSelections(filterOption.id, defaultToken)
                            }

                            else -> (content as? FilterContent.RadioChoice)?.default?.token?.let { defaultToken ->
                                FilterSelections.RadioSelection(filterOption.id, defaultToken)
                            }
                        }
                    },
                    fetchInitiator = FetchInitiator.Server
                )
            )
        )
    }.run { copy(refinements = lodgingRefinements) }
        .run(delegate::asChange)
}
