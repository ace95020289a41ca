/*
 * Groups four UI modules into one extension lambda that loads them into whichever KoinApplication
 * invokes it.
 */
package com.eldevan.mountainview.koin.starter.hopperui

import com.eldevan.hopper_ui.views.announcementrow.announcementRowsViewModule
import com.eldevan.hopper_ui.views.banners.bannersViewModule
import com.eldevan.mountainview.air.shop.banner.takeoverModule
import com.eldevan.mountainview.hopperui.hopperUiModule
import org.koin.core.KoinApplication

/**
 * Nothing registers until this runs on a KoinApplication, such as inside a startKoin block.
 */
val hopperUiModules: KoinApplication.() -> Unit = {
    modules(listOf(
        hopperUiModule,
        bannersViewModule,
        takeoverModule,
        announcementRowsViewModule
    ))
}
