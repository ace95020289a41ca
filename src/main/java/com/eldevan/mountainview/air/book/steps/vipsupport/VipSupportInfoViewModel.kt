/*
 * Declares the VIP support info view model as a LiveData view model over State and Effect.
 */
package com.eldevan.mountainview.air.book.steps.vipsupport

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface VipSupportInfoViewModel : LiveDataViewModel<State, Effect>
