package com.eldevan.remote_ui.payment

import androidx.lifecycle.LiveData
import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * Intents are typed Nothing, so postIntent can only ever be passed null.
 */
interface RemoteUIPaymentViewModel : LiveDataViewModel<Nothing, Nothing?, State?> {
    override fun getState(): LiveData<State?>
    override fun getEffect(): LiveData<Nothing?>
    override fun postIntent(intent: Nothing?)
}
