/*
 * Exposes State and one-off Effect values for the activity to observe.
 */
package com.eldevan.air.pricefreeze.payment

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PriceFreezePaymentViewModel: LiveDataViewModel<State, Effect>
