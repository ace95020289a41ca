/*
 * Exposes the State and Effect streams that the fragment binds and observes.
 */
package com.eldevan.air.protection.offers.usermerchandise.offer.traveler

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface TravelerCountSelectionViewModel: LiveDataViewModel<State, Effect>
