package com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * Marker type. It only fixes the LiveData state type to Unit and the effect type to Effect.
 */
internal interface CFarCancellationLoaderViewModel: LiveDataViewModel<Unit, Effect>
