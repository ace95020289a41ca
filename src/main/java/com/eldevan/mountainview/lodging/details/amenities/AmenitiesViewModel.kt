/*
 * Contract for the amenities screen: LiveData streams of State and Effect.
 */
package com.eldevan.mountainview.lodging.details.amenities

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface AmenitiesViewModel : LiveDataViewModel<State, Effect>
