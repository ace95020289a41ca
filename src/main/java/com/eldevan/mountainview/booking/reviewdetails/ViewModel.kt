/*
 * Adapts a BaseMviViewModel into an Android view model that also implements
 * ReviewDetailsViewModel.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(baseMviViewModel: BaseMviViewModel<Any, State, Effect>) :
    AndroidMviViewModel<Any, State, Effect>(baseMviViewModel),
    ReviewDetailsViewModel
