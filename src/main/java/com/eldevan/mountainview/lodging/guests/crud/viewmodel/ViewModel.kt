/*
 * Wraps a base MVI model with any intent type as an Android ViewModel that exposes guest editing
 * state and effects as LiveData.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<Any, GuestCrudViewModel.State, GuestCrudViewModel.Effect>) :
    AndroidMviViewModel<Any, GuestCrudViewModel.State, GuestCrudViewModel.Effect>(model),
    GuestCrudViewLiveDataModel
