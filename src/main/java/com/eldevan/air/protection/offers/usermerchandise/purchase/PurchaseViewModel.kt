/*
 * Purchase screen view model contract, typed to its State and Effect.
 */
package com.eldevan.air.protection.offers.usermerchandise.purchase

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PurchaseViewModel : LiveDataViewModel<State, Effect>
