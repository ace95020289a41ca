/*
 * Factory for AnnouncementViewModel whose base MVI model is driven by the announcement-banner
 * delegate given at construction.
 */
package com.eldevan.hopper_ui.views.banners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.hopper_ui.views.banners.announcement.AnnouncementBannerViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class AnnouncementViewModelFactory(private val delegate: AnnouncementBannerViewModelDelegate) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted, so any requested type receives a new
        // AnnouncementViewModel, cast unchecked to T.
        return AnnouncementViewModel(BaseMviViewModel(delegate)) as T
    }
}
