/*
 * View model contract whose state and effect streams the fragment observes.
 */
package com.eldevan.air.protection.offers.usermerchandise.trip

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface TripSelectionViewModel : LiveDataViewModel<State, Effect>
