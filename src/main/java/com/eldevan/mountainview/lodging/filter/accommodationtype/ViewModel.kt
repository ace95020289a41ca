/*
 * Wraps the accommodation-type filter delegate in a BaseMviViewModel and exposes it through the
 * Android MVI base as an AccommodationTypeFilterViewModel, with Any as the intent type.
 */
package com.eldevan.mountainview.lodging.filter.accommodationtype

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

private class ViewModel(delegate: AccommodationTypeFilterViewModelDelegate) :
    AndroidMviViewModel<Any, AccommodationTypeFilterView.State, AccommodationTypeFilterView.Effect>(BaseMviViewModel(delegate)),
    AccommodationTypeFilterViewModel
