/*
 * Filter view model contract: LiveData state and effects go out, and LodgingFilterView actions
 * come in through postIntent.
 */
package com.eldevan.mountainview.lodging.filter

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LodgingFilterViewModel :
    LiveDataViewModel<LodgingFilterView.State, LodgingFilterView.Effect> {
    fun postIntent(intent: LodgingFilterView.Action)
}
