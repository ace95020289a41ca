/*
 * Turns a BaseMviViewModel into an Android ViewModel that ViewModelProvider can hold and that
 * implements ProtectionConfirmationViewModel.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.confirmation

import com.eldevan.air.protection.offers.usermerchandise.confirmation.ProtectionConfirmationViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.protection.offers.usermerchandise.confirmation.Effect
import com.eldevan.air.protection.offers.usermerchandise.confirmation.State

/**
 * The star-projected parameter accepts any BaseMviViewModel; the module passes one built over the
 * confirmation delegate.
 */
class ProtectionConfirmationFragmentViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, State, Effect>(model), ProtectionConfirmationViewModel
