/*
 * Feeds AnnouncementBannerViewModelDelegate a manager whose getBanners emits one untapable banner.
 * It subscribes to transform with an action stream that never emits, and idles the main looper
 * before reading. The effects of all emitted changes are flattened into one list, so a repeated
 * viewed effect or any other effect fails the test.
 */
package com.eldevan.hopper_ui.views.banners.announcement

import android.app.Application
import android.os.Looper
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersManager
import com.eldevan.hopper_ui.views.banners.Effect
import com.eldevan.logger.TaggedLogger
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Announcement banners loaded from the manager are each reported as viewed, for the fragment to track.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnnouncementBannerViewModelDelegateTest {

    @Test
    fun loadedBannersAreReportedAsViewed() {
        val banner: PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action> = PossiblyTapable.Untapable(
            ContentModelData.Component.AnnouncementBanner("spring-sale", null, "Spring sale", null, null, null, "#FFFFFF")
        )
        val manager = object : AnnouncementBannersManager {
            override fun getBanners() = Observable.just(listOf(banner))
        }
        val changes = AnnouncementBannerViewModelDelegate(manager, TaggedLogger("test", emptyList()))
            .transform(Observable.never()).test()
        shadowOf(Looper.getMainLooper()).idle()

        // The expected effect carries the same string passed first to the banner.
        assertEquals(listOf(Effect.BannerViewed("spring-sale")), changes.values().flatMap { it.effects })
    }
}
