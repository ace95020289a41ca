/*
 * View model contract exposing screen State and one-off Effect streams.
 */
package com.eldevan.air.cancel.cfar.option

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface CFarTripCancellationOptionViewModel : LiveDataViewModel<State, Effect>
