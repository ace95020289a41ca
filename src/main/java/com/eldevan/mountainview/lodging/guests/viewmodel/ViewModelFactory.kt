/*
 * Supplies a ViewModelProvider factory that builds one ViewModel around the delegate passed to its
 * constructor.
 */
package com.eldevan.mountainview.lodging.guests.viewmodel

import androidx.lifecycle.ViewModelProvider

import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModelFactory(
        val delegate: SelectGuestViewModelDelegate
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so every request gets this ViewModel, cast unchecked to T.
        return ViewModel(
                BaseMviViewModel(delegate)
        ) as T
    }
}
