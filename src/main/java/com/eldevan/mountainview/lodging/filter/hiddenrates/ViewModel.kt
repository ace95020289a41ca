/*
 * Wires the hidden-rates delegate into a base MVI view model and adapts it to Android LiveData,
 * with Any as the intent type.
 */
package com.eldevan.mountainview.lodging.filter.hiddenrates

import android.annotation.SuppressLint
import com.eldevan.mountainview.lodging.filter.LodgingFilterListManager
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

@SuppressLint("StaticFieldLeak")
internal class ViewModel(
    lodgingFilterListManager: LodgingFilterListManager
) : HiddenRatesFilterViewModel,
    AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(HiddenRatesFilterViewModelDelegate(lodgingFilterListManager)))
