/*
 * Binds the offer info screen's LiveDataViewModel to its State and Effect types.
 */
package com.eldevan.air.protection.offers.info

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface OfferInfoViewModel : LiveDataViewModel<State, Effect>
