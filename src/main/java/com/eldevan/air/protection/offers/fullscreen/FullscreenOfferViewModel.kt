/*
 * Binds the fullscreen offer screen's State and Effect into one view model type.
 */
package com.eldevan.air.protection.offers.fullscreen

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface FullscreenOfferViewModel : LiveDataViewModel<State, Effect>
