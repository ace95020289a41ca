/*
 * Supplies the ViewModel for every requested class by wrapping this delegate in a BaseMviViewModel
 * and casting the result to T.
 */
package com.eldevan.mountainview.lodging.room.loading.offerchoice

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModelFactory(
    val delegate: UserAndOfferVerificationLoadingViewModelDelegate
) : ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = ViewModel(BaseMviViewModel(delegate)) as T
}
