/*
 * Wraps an MVI model in the Android view-model base, using Any as the intent type, so it can serve
 * as GroundRentalViewModel.
 */
package com.eldevan.mountainview.ground.rental

import com.eldevan.ground.rental.GroundRentalViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.ground.rental.Effect
import com.eldevan.ground.rental.State

class ViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(model), GroundRentalViewModel
