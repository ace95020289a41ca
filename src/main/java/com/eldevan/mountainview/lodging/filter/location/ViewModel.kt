/*
 * Wires the location delegate into a base MVI view model and exposes it as an Android LiveData
 * view model. It uses the checkbox-list State and Effect types, with Any as the intent type.
 */
package com.eldevan.mountainview.lodging.filter.location

import android.annotation.SuppressLint
import com.eldevan.mountainview.lodging.filter.LodgingFilterListManager
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

@SuppressLint("StaticFieldLeak")
internal class ViewModel(lodgingFilterListManager: LodgingFilterListManager) :
    LocationFilterViewModel,
    AndroidMviViewModel<Any, com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.State, com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.Effect>(BaseMviViewModel(LocationFilterViewModelDelegate(lodgingFilterListManager)))
