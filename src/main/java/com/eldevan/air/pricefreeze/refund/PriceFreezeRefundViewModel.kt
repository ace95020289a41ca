/*
 * Binds the refund screen's State and Effect types to the LiveData view model contract.
 */
package com.eldevan.air.pricefreeze.refund

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PriceFreezeRefundViewModel : LiveDataViewModel<State, Effect>
