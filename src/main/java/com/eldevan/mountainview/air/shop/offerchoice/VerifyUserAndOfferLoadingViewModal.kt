/*
 * Binds the loading screen's view model to the shared State and Effect types.
 */
package com.eldevan.mountainview.air.shop.offerchoice

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface VerifyUserAndOfferLoadingViewModal : LiveDataViewModel<State, Effect>
