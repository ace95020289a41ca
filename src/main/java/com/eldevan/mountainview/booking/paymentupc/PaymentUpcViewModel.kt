/*
 * Binds this screen's view model to its own State and Effect types.
 */
package com.eldevan.mountainview.booking.paymentupc

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PaymentUpcViewModel : LiveDataViewModel<State, Effect>
