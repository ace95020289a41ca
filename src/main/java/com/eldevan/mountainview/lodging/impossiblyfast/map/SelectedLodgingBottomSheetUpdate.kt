/*
 * Builds a Change that expands or collapses the map's bottom sheet from an optional selected
 * unique id, pairing the new state with a display or hide effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option

/**
 * Shows the bottom sheet for the lodging with the selected unique id, or hides it when nothing is selected.
 */
internal class SelectedLodgingBottomSheetUpdate(
        private val uniqueId: Option<String>,
        private val delegate: LodgingMapViewModelDelegate,
) : (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    override fun invoke(innerState: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        val uniqueIdValue = uniqueId.value
        if (uniqueIdValue != null) {
            // The index and the id are looked up separately by the same uniqueId; with no match,
            // index is -1 and selectedLodging is null.
            val index = innerState.lodgings.indexOfFirst { it.uniqueId == uniqueIdValue }
            val selectedLodging: String? = innerState.lodgings.find { it.uniqueId == uniqueIdValue }?.id
            // With no match the state is still marked expanded, but listOfNotNull drops the null
            // and the spread passes zero effects. Example: lodgings with uniqueIds a, b, c and
            // selection b give position 1 with b's id and trackable.
            return delegate.withEffects(
                innerState.copy(
                    expanded = true
                ), *listOfNotNull(selectedLodging?.let { lodgingId ->
                    Effect.DisplayBottomSheet(
                        position = index,
                        trackable = innerState.lodgings.getOrNull(index)?.trackable,
                        id = lodgingId
                    )
                }).toTypedArray()
            )
        } else {
            // An empty Option always collapses the state and emits HideBottomSheet.
            return delegate.withEffects(
                innerState.copy(expanded = false),
                Effect.HideBottomSheet
            )
        }
    }
}
