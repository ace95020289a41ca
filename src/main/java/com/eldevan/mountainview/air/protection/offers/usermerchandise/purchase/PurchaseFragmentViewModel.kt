/*
 * Bridges a BaseMviViewModel into the Android MVI view model base and the PurchaseViewModel
 * interface. It is typed with State and Effect and uses Any as the first type argument.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.purchase

import com.eldevan.air.protection.offers.usermerchandise.purchase.PurchaseViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.protection.offers.usermerchandise.purchase.Effect
import com.eldevan.air.protection.offers.usermerchandise.purchase.State

class PurchaseFragmentViewModel(viewModel: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, State, Effect>(viewModel), PurchaseViewModel
