/*
 * View model contract that exposes the success screen's State and Effect through
 * LiveDataViewModel.
 */
package com.eldevan.air.pricefreeze.success

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PriceFreezeSuccessViewModel:LiveDataViewModel<State, Effect>{

}
