/*
 * Factory that builds the announcement-row ViewModel on top of a base MVI model using the supplied
 * delegate.
 */
package com.eldevan.hopper_ui.views.announcementrow

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModelFactory(private val delegate: AnnouncementRowsViewModelDelegate) :
    ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked, and each call wraps a new base model.
        return ViewModel(BaseMviViewModel(delegate)) as T
    }
}
