/*
 * Binds the takeover offer view model to State and Effect.
 */
package com.eldevan.air.protection.offers.takeover

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface TakeoverOfferViewModel : LiveDataViewModel<State, Effect>
