/*
 * Creates the app review takeover view model by wrapping a delegate, which carries the selected
 * rating, inside the base MVI model.
 */
package com.eldevan.mountainview.lodging.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.payment.confirmation.takeover.LodgingConfirmationAppReviewTakeOverViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class LodgingConfirmationAppReviewTakeOverViewModelFactory(private val selectedRating: Int) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // modelClass is not consulted: the result is always a ViewModelImpl, cast unchecked to T.
      return ViewModelImpl(BaseMviViewModel(LodgingConfirmationAppReviewTakeOverViewModelDelegate(selectedRating))) as T
    }
}
