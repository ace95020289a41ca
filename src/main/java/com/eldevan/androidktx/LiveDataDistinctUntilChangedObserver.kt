package com.eldevan.androidktx

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Emits the first value, then only values for which [predicate] holds against the previous one.
 */
public class LiveDataDistinctUntilChangedObserver(
    private val outputLiveData: MediatorLiveData<Any?>,
    private val predicate: (old: Any, new: Any?) -> Boolean
) : Observer<Any?> {
    private var mFirstTime = true
    override fun onChanged(t: Any?) {
        val previousValue = outputLiveData.value
        // With predicate { a, b -> a != b }, the inputs 1, 1, 2 emit 1, then 2.
        val matchesPredicate = previousValue == null && t != null
                || previousValue != null && predicate(previousValue, t)

        // The first value always passes, even when it is null.
        if (mFirstTime || matchesPredicate) {
            mFirstTime = false
            outputLiveData.value = t
        }
    }
}
