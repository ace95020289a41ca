/*
 * Ties the price-drop screen's State and Effect to a LiveData view model.
 */
package com.eldevan.priceintel.views.pricedrop

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PriceDropInfoViewModel : LiveDataViewModel<State, Effect>
