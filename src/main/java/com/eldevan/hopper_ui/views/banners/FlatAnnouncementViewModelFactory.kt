/*
 * Builds FlatAnnouncementViewModel instances whose base MVI model runs on the shared banners
 * delegate.
 */
package com.eldevan.hopper_ui.views.banners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class FlatAnnouncementViewModelFactory(
    private val delegate: BannersViewModelDelegate,
) :
    ViewModelProvider.Factory {
    /**
     * Ignores modelClass and returns a new instance on every call.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FlatAnnouncementViewModel(BaseMviViewModel(delegate)) as T
}
