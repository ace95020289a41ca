/*
 * Registers Koin factories for the activity-scoped banner view models and the managers that feed
 * them. Each view model factory takes the activity as its first parameter, builds a delegate from
 * a manager and a class-tagged logger, and asks ViewModelProvider for the instance. The caller's
 * parameters are passed unchanged to the manager factories, which read a qualifier from them to
 * pick their dependency.
 */
package com.eldevan.hopper_ui.views.banners

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.databinding.qualifier
import com.eldevan.hopper_ui.model.banners.BannersManager
import com.eldevan.hopper_ui.model.banners.BannersManagerImpl
import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersManager
import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersManagerImpl
import com.eldevan.hopper_ui.views.banners.announcement.AnnouncementBannerViewModelDelegate
import com.eldevan.hopper_ui.views.banners.announcement.AnnouncementBannersViewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val bannersViewModule = module {
    factory<BannersViewModel> {
        val activity: AppCompatActivity = it[0]

        // ViewModelProvider keeps one instance per class in the activity's store, so the delegate
        // built here is used only on the first resolve; later resolves return the stored model.
        ViewModelProvider(
            activity,
            FlatAnnouncementViewModelFactory(
                BannersViewModelDelegate(
                    bannersManager = get { it },
                    logger = get { parametersOf(BannersViewModelDelegate::class) }
                )
            )
        )[FlatAnnouncementViewModel::class.java]
    }

    factory<AnnouncementBannersViewModel> {
        val activity: AppCompatActivity = it[0]

        ViewModelProvider(
            activity,
            AnnouncementViewModelFactory(
                AnnouncementBannerViewModelDelegate(
                    bannersManager = get { it },
                    logger = get { parametersOf(AnnouncementBannerViewModelDelegate::class) }
                )
            )
        )[AnnouncementViewModel::class.java]
    }

    factory<BannersManager> { BannersManagerImpl(get(qualifier = it.qualifier)) }

    factory<AnnouncementBannersManager> { AnnouncementBannersManagerImpl(get(qualifier = it.qualifier)) }

}
