/*
 * Adapts a BaseMviViewModel into the Android view model that CVVEntryModule stores and returns as
 * CVVEntryViewModel.
 */
package com.eldevan.payment.cvv.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), CVVEntryViewModel
