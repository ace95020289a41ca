/*
 * Typed with Unit and Effect; the loading dialog observes its effect stream.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface TripDetailLoadingViewModel : LiveDataViewModel<Unit, Effect>
