package com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * Marker type. It only fixes the LiveData model type to CFarCancellationLoaderModel.
 */
internal interface CFarCancellationLoaderViewModel: LiveDataViewModel<CFarCancellationLoaderModel>
