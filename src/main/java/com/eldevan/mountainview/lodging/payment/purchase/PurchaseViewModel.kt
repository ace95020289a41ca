/*
 * Adds no members; it is the injectable type for the purchase LiveDataViewModel over State and
 * Effect.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PurchaseViewModel : LiveDataViewModel<State, Effect>
