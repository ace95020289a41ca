/*
 * Wraps a generic base MVI model as an Android view model typed for slice confirmation, with any
 * intent type and with State and Effect over PickableSlice.
 */
package com.eldevan.mountainview.air.confirmation

import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.search.confirmation.SliceConfirmationViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.search.confirmation.Effect
import com.eldevan.air.search.confirmation.State

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect<out PickableSlice>>(model), SliceConfirmationViewModel<PickableSlice>
