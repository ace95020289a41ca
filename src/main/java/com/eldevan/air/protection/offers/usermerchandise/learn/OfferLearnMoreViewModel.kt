/*
 * Learn-more view model type exposing State and emitting Effect through LiveData.
 */
package com.eldevan.air.protection.offers.usermerchandise.learn

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface OfferLearnMoreViewModel : LiveDataViewModel<State, Effect>
