/*
 * Wraps a base MVI model in an Android view model typed with Unit and Effect, so it can serve as
 * ShareItineraryLinkLoadingViewModel.
 */
package com.eldevan.air.search.shareitinerary.link

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class LoaderViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, Unit, Effect>(model), ShareItineraryLinkLoadingViewModel
