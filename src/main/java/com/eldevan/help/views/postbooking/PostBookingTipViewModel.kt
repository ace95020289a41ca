/*
 * Builds an Android MVI view model around the given delegate, wrapped in a BaseMviViewModel whose
 * three type arguments are all Any.
 */
package com.eldevan.help.views.postbooking

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class PostBookingTipViewModel(
    val delegate:PostBookingTipMVIDelegate,
): AndroidMviViewModel<Any, Any, Any>(
    BaseMviViewModel(delegate)
)
