/*
 * Builds a state reducer for a tapped additional-content item. It stores the takeover, its
 * optional horizontal alignment and the delegate's hide-sheet callback as
 * TakeoverData.AdditionalContent in InnerState, then passes that state to delegate.withEffects
 * with Effect.ShowBottomSheet.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import androidx.compose.ui.Alignment

import com.eldevan.mountainview.homes.list.details.views.model.TakeoverData
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.homes.model.content.AdditionalContentTakeover

public class AdditionalContentClickedLambda(private val delegate: HomesListDetailsViewModelDelegate, private val takeover: AdditionalContentTakeover, private val alignment: Alignment.Horizontal?) : (InnerState) -> Any? {
    /**
     * The takeover is set in the new state together with the sheet effect, and the alignment may
     * be null.
     */
    public override operator fun invoke(innerState: InnerState): Any? = delegate.withEffects(innerState.copy(takeover = TakeoverData.AdditionalContent(takeover, alignment, delegate.onHideBottomSheetClicked)), Effect.ShowBottomSheet)
}
