/*
 * Builds the screen's ViewModel by wrapping the delegate in a BaseMviViewModel.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams

import androidx.lifecycle.ViewModelProvider

import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModelFactory(val delegate: AllTeamsViewModelDelegate): ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not read: each call returns a new ViewModel, cast to T.
        return ViewModel(BaseMviViewModel(delegate)) as T
    }

}
