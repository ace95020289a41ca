/*
 * Adapts a base MVI view model whose state is ImportantInformationView.State into an Android view
 * model that implements ImportantInformationViewModel.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.information

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<Any, ImportantInformationView.State, Any>) : AndroidMviViewModel<Any, ImportantInformationView.State, Any>(model), ImportantInformationViewModel
