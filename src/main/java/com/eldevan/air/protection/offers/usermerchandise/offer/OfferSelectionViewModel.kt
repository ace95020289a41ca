/*
 * Contract for the screen's view model, exposing a State stream and an Effect stream.
 */
package com.eldevan.air.protection.offers.usermerchandise.offer

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface OfferSelectionViewModel : LiveDataViewModel<State, Effect>
