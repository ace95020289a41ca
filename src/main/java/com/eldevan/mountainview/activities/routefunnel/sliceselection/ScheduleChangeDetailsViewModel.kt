/*
 * Wraps a fresh ScheduleChangeDetailsViewModelDelegate in a BaseMviViewModel so it lives as an
 * Android view model.
 */
package com.eldevan.mountainview.activities.routefunnel.sliceselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Exposes the accept/deny choice of ScheduleChangeDetailsViewModelDelegate to the activity's
 * binding.
 */
class ScheduleChangeDetailsViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, State, ScheduleChangeEffect>(model) {

    class Factory : ViewModelProvider.Factory {

        /**
         * modelClass is ignored and this view model is always built; if the caller asked for
         * another type, it fails with ClassCastException where it uses the result.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ScheduleChangeDetailsViewModel(BaseMviViewModel(ScheduleChangeDetailsViewModelDelegate())) as T
    }
}
