/*
 * Ties the price breakdown screen to LiveData-based State and Effect streams.
 */
package com.eldevan.mountainview.lodging.room.price

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PriceBreakdownViewModel : LiveDataViewModel<State, Effect>
