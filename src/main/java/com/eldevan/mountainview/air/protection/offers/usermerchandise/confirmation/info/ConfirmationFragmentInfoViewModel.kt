/*
 * Wraps a BaseMviViewModel as an Android ViewModel that ViewModelProvider can store and that
 * implements ConfirmationInfoViewModel.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.confirmation.info

import com.eldevan.air.protection.offers.usermerchandise.confirmation.info.ConfirmationInfoViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.protection.offers.usermerchandise.confirmation.info.Effect
import com.eldevan.air.protection.offers.usermerchandise.confirmation.info.State

/**
 * Any BaseMviViewModel is accepted here; the info module supplies one built over
 * ConfirmationInfoViewModelDelegate.
 */
class ConfirmationFragmentInfoViewModel(model: BaseMviViewModel<*, *, *>) :
        AndroidMviViewModel<Any, State, Effect>(model), ConfirmationInfoViewModel
