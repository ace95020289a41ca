/*
 * Android-side entry view model. It wraps a platform-neutral BaseMviViewModel in
 * AndroidMviViewModel, with intent type Any, and exposes it through the flex-dates entry view
 * model interface.
 */
package com.eldevan.mountainview.air.selfserve.flexdates.entry

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.selfserve.flexdates.Effect
import com.eldevan.selfserve.flexdates.FlexDatesSelfServeEntryViewModel
import com.eldevan.selfserve.flexdates.State

class EntryViewModel(
    model: BaseMviViewModel<*, *, *>,
) : FlexDatesSelfServeEntryViewModel, AndroidMviViewModel<Any, State, Effect>(model)
