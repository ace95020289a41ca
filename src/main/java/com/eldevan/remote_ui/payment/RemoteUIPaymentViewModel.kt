package com.eldevan.remote_ui.payment

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * The payment screen's view model: its State is rendered and each Effect goes to the coordinator.
 * The screen posts no intents; the State's callbacks drive the model.
 */
interface RemoteUIPaymentViewModel : LiveDataViewModel<State, Effect>
