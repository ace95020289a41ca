/*
 * Copies each non-null value into the output MediatorLiveData and ignores nulls, so the current
 * value stays unchanged.
 */
package com.eldevan.androidktx

import androidx.lifecycle.MediatorLiveData

class SetValueIfNotNull(private val outputLiveData: MediatorLiveData<Any?>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 != null) {
            outputLiveData.value = p1
        }
    }
}
