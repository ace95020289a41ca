/*
 * Fixes LiveDataViewModel's state and effect types to this package's ViewState and Effect.
 */
package com.eldevan.mountainview.lodging.payment.confirmation

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LodgingConfirmationViewModel : LiveDataViewModel<ViewState, Effect>
