/*
 * Screen contract that exposes State through LiveDataViewModel, with Any as its second type
 * argument.
 */
package com.eldevan.mountainview.booking.pricedetail

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PriceDetailsViewModel : LiveDataViewModel<State, Any>
