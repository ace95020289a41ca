/*
 * Wraps the MVI model in an Android ViewModel so ViewModelProvider can hold it as
 * PurchaseViewModel.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model),
    PurchaseViewModel
