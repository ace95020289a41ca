/*
 * Lets ViewModelProvider create ViewModel instances, each wrapping a new BaseMviViewModel around
 * the one shared delegate.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModelFactory(val delegate: GuestCrudViewModelDelegate) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted; each call builds a fresh pair.
     */
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
            ViewModel(BaseMviViewModel(delegate)) as T
}
