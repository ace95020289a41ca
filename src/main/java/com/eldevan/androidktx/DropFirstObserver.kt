/*
 * Forwards every value it observes into the output MediatorLiveData, except the first one it
 * receives.
 */
package com.eldevan.androidktx

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class DropFirstObserver(private val outputLiveData: MediatorLiveData<Any?>) : Observer<Any?> {

    /**
     * Cleared on the first onChanged call.
     */
    private var firstTime = true

    override fun onChanged(x: Any?) {
        if (firstTime) {
            firstTime = false
        } else {
            outputLiveData.value = x
        }
    }
}
