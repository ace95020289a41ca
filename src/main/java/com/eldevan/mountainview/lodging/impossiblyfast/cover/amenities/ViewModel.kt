/*
 * Android view-model for the lodging amenities view; it wraps a delegate and exposes it as
 * LodgingAmenitiesViewModel.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(delegate: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, LodgingAmenitiesView.State, LodgingAmenitiesView.Effect>(delegate),
    LodgingAmenitiesViewModel {

    /**
     * Calling this always throws NullPointerException, because the argument is evaluated first.
     */
    constructor() : this(throw NullPointerException())
}
