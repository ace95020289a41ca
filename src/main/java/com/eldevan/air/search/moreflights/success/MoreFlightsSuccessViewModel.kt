/*
 * Interface that exposes State and Effect through LiveDataViewModel and is implemented by the
 * takeover view model.
 */
package com.eldevan.air.search.moreflights.success

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

internal interface MoreFlightsSuccessViewModel : LiveDataViewModel<State, Effect>
