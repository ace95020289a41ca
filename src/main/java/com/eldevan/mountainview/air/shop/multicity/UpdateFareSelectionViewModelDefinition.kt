/*
 * Koin definition that gets the fare selection view model for an upgrade takeover fragment through
 * the fragment's own ViewModelProvider.
 */
package com.eldevan.mountainview.air.shop.multicity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.search.FareUpsellTakeoverManager
import com.eldevan.air.search.coordinator.CoordinatorSliceSelection
import com.eldevan.air.search.upgradetakeover.UpdateFareSelectionViewModel
import com.eldevan.air.search.upgradetakeover.UpgradeFareSelectionViewModelDelegate
import com.eldevan.mountainview.air.shop.UpdateFareSelectionViewModelImpl
import com.eldevan.mountainview.air.shop.upgradetakeover.UpgradeFareSelectionTakeoverFragment
import java.security.InvalidParameterException
import org.koin.core.definition.Definition

/**
 * Expects two parameters, in order: an activity and then the fragment. The fragment scopes the
 * view model, so get returns the instance already stored for that fragment if one exists. Only on
 * a first request does it run the factory below.
 */
internal val UpdateFareSelectionViewModelDefinition: Definition<Any> = { (activity: AppCompatActivity, fragment: UpgradeFareSelectionTakeoverFragment) ->
    ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        // The unchecked cast is needed because create is generic over T.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The fragment arguments must contain a parcelable stored under SLICE_SELECTION. If
            // the arguments are null or that entry is absent, an exception is thrown.
            val sliceSelection: CoordinatorSliceSelection = fragment.arguments?.getParcelable("SLICE_SELECTION")
                ?: throw InvalidParameterException("Use UpgradeFareSelectionTakeoverFragment.instance to create the fragment")
            // Resolved from the enclosing Koin scope at creation time, not when the definition
            // itself is called.
            val fareUpsellTakoverManager = get<FareUpsellTakeoverManager>()
            val viewModelDelegate = UpgradeFareSelectionViewModelDelegate(sliceSelection, fareUpsellTakoverManager)
            // The requested class is always UpdateFareSelectionViewModelImpl, so this cast to T
            // holds.
            return UpdateFareSelectionViewModelImpl(viewModelDelegate) as T
        }
    }).get(UpdateFareSelectionViewModelImpl::class.java) as UpdateFareSelectionViewModel
}
