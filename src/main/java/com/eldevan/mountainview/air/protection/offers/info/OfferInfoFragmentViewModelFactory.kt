/*
 * Creates the offer info view model from the fragment's arguments by reading the InfoScreen under
 * the ProtectionOfferInfo key, converting it to the domain model and wrapping a delegate built
 * from it.
 */
package com.eldevan.mountainview.air.protection.offers.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.protection.InfoScreen
import com.eldevan.air.protection.offers.info.OfferInfoViewModelDelegate
import com.eldevan.air.protection.toDomainModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class OfferInfoFragmentViewModelFactory(
    private val fragment: OfferInfoFragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws when the arguments are absent or hold no InfoScreen under that key, and the
        // result is built whatever modelClass is asked for.
        val data = (fragment.arguments?.get("ProtectionOfferInfo") as? InfoScreen)
            ?.toDomainModel() ?: error("Missing offer info")

        val delegate = OfferInfoViewModelDelegate(data)
        return OfferInfoFragmentViewModel(BaseMviViewModel(delegate)) as T
    }
}
