/*
 * Wraps the delegate in BaseMviViewModel, passes that to AndroidMviViewModel typed with Any, State
 * and Effect, and exposes the result as AmenitiesViewModel.
 */
package com.eldevan.mountainview.lodging.details.amenities

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(delegate: AmenitiesViewModelDelegate) :
    AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(delegate)),
    AmenitiesViewModel
