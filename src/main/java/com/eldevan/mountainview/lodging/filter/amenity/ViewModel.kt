/*
 * Builds the amenity filter's Android view model by creating an AmenityFilterViewModelDelegate
 * from the given list manager and wrapping it in a BaseMviViewModel, using the checkbox-list State
 * and Effect types.
 */
package com.eldevan.mountainview.lodging.filter.amenity

import com.eldevan.mountainview.lodging.filter.LodgingFilterListManager
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

private class ViewModel(lodgingFilterListManager: LodgingFilterListManager) :
    AndroidMviViewModel<Any, com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.State, com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.Effect>(BaseMviViewModel(AmenityFilterViewModelDelegate(lodgingFilterListManager))),
    AmenityFilterViewModel
