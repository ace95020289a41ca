/*
 * Builds a new ViewModel around the given delegate on each create call.
 */
package com.eldevan.mountainview.lodging.cfar.takeover.viewmodel

import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    val delegate: CFARTakeoverViewModelDelegate
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read; the result is cast to T.
     */
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = ViewModel(delegate) as T
}
