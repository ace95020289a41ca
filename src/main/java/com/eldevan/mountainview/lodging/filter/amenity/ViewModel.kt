package com.eldevan.mountainview.lodging.filter.amenity

import com.eldevan.mountainview.lodging.filter.LodgingFilterListManager
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Creates its own delegate, so each instance subscribes to the list manager separately.
 */
private class ViewModel(lodgingFilterListManager: LodgingFilterListManager) :
    AndroidMviViewModel(BaseMviViewModel(AmenityFilterViewModelDelegate(lodgingFilterListManager))),
    AmenityFilterViewModel
