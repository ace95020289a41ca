/*
 * Koin module that builds the banner view models and their managers. Each view-model definition
 * expects an AppCompatActivity at parameter index 0 and passes its parameters on to the manager
 * definition. The manager picks its provider through a qualifier derived from those parameters.
 * The manager is then wrapped in a delegate with a logger tagged by the delegate's class. The view
 * model is obtained through ViewModelProvider scoped to that activity.
 */
package com.eldevan.hopper_ui.views.banners

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.databinding.getQualifier
import com.eldevan.hopper_ui.model.banners.BannersManager
import com.eldevan.hopper_ui.model.banners.BannersManagerImpl
import com.eldevan.hopper_ui.model.banners.BannersProvider
import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersManager
import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersManagerImpl
import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersProvider
import com.eldevan.hopper_ui.views.banners.announcement.AnnouncementBannerViewModelDelegate
import com.eldevan.hopper_ui.views.banners.announcement.AnnouncementBannersViewModel
import com.eldevan.logger.Logger
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val bannersViewModule = module {

    factory<BannersViewModel> {
        // The activity serves as the ViewModelStoreOwner, so parameter 0 must be an
        // AppCompatActivity or resolution fails.
        val activity = it.get<AppCompatActivity>(0)
        // The whole parameter set is forwarded so the manager factory derives its qualifier from
        // the same values.
        val bannersManager = get<BannersManager> { it }
        val logger = get<Logger> { parametersOf(BannersViewModelDelegate::class) }
        val delegate = BannersViewModelDelegate(bannersManager, logger)
        // ViewModelProvider calls the factory only when the activity's store holds no instance for
        // this class, so the delegate built here takes effect only on first creation per activity.
        ViewModelProvider(
            activity,
            FlatAnnouncementViewModelFactory(delegate)
        )[FlatAnnouncementViewModel::class.java]
    }

    factory<AnnouncementBannersViewModel> {
        val activity = it.get<AppCompatActivity>(0)
        val announcementBannersManager = get<AnnouncementBannersManager> { it }
        val logger = get<Logger> { parametersOf(AnnouncementBannerViewModelDelegate::class) }
        val delegate = AnnouncementBannerViewModelDelegate(announcementBannersManager, logger)
        ViewModelProvider(
            activity,
            AnnouncementViewModelFactory(delegate)
        )[AnnouncementViewModel::class.java]
    }

    factory<BannersManager> {
        // The qualifier computed from the parameters selects which BannersProvider binding is
        // resolved.
        val bannersProvider: BannersProvider = get(getQualifier(it))
        BannersManagerImpl(bannersProvider)
    }

    factory<AnnouncementBannersManager> {
        // The qualifier is derived from the parameters in the same way as for BannersManager, here
        // choosing an AnnouncementBannersProvider.
        val bannersProvider: AnnouncementBannersProvider = get(getQualifier(it))
        AnnouncementBannersManagerImpl(bannersProvider)
    }

}
