/*
 * Pairs a slice selection with the screen to open for it, either a slice confirmation or a fare
 * upsell takeover.
 */
package com.eldevan.air.search.coordinator

sealed class CoordinatorSliceSelectionIntention {
    abstract val sliceSelection: CoordinatorSliceSelection

    data class OpenSliceConfirmation(override val sliceSelection: CoordinatorSliceSelection) :
        CoordinatorSliceSelectionIntention()

    data class OpenFareUpsellTakeOver(override val sliceSelection: CoordinatorSliceSelection) :
        CoordinatorSliceSelectionIntention()

}
