/*
 * A LiveData view model type using Unit and the loader's Effect type.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface CFarCancelationLoaderViewModel : LiveDataViewModel<Unit, Effect>
