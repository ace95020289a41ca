/*
 * Supplies the upgrade fare selection view model for its takeover fragment by reading the slice
 * selection stored under SLICE_SELECTION in the fragment's arguments and wrapping it, with the
 * fare upsell takeover manager from the Koin scope, in a delegate.
 */
package com.eldevan.mountainview.air.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.search.FareUpsellTakeoverManager
import com.eldevan.air.search.coordinator.CoordinatorSliceSelection
import com.eldevan.air.search.upgradetakeover.UpgradeFareSelectionViewModelDelegate
import com.eldevan.mountainview.air.shop.upgradetakeover.UpgradeFareSelectionTakeoverFragment
import org.koin.core.scope.Scope
import java.security.InvalidParameterException

internal class UpgradeFareSelectionViewModelFactory(
    private val fragment: UpgradeFareSelectionTakeoverFragment,
    private val scope: Scope
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read: the one view model built here is cast to T, whichever class was
     * requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = fragment.arguments
        .takeIf { it != null }
        ?.let {
            // Null arguments and a missing SLICE_SELECTION entry both end in the same
            // InvalidParameterException.
            val sliceSelection =
                it.getParcelable<CoordinatorSliceSelection>("SLICE_SELECTION")
                    ?: throw InvalidParameterException("Use UpgradeFareSelectionTakeoverFragment.instance to create the fragment")
            // Looked up only once the selection exists, so a missing selection throws first.
            val upsellTakeoverManager: FareUpsellTakeoverManager = scope.get()

            UpdateFareSelectionViewModelImpl(
                delegate = UpgradeFareSelectionViewModelDelegate(
                    sliceSelection,
                    upsellTakeoverManager
                )
            )
        } as T? ?: throw InvalidParameterException("Use UpgradeFareSelectionTakeoverFragment.instance to create the fragment")

}
