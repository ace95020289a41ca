/*
 * Types the CVV entry view model as a LiveDataViewModel over State and Effect.
 */
package com.eldevan.payment.cvv.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface CVVEntryViewModel : LiveDataViewModel<State, Effect>
