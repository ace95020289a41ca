/*
 * Declares the view-model contract for the lodging amenities view's state and effects.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LodgingAmenitiesViewModel : LiveDataViewModel<LodgingAmenitiesView.State, LodgingAmenitiesView.Effect>
