/*
 * Registers the store reveal and gift reveal screens in Koin as factories bound to
 * RemoteUISpecializedScreen, so both can be resolved through that shared type.
 */
package com.eldevan.mountainview.growth.superapp

import com.eldevan.growth.common.views.remoteui.GiftRevealScreen
import com.eldevan.growth.common.views.remoteui.StoreRevealScreen
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedScreen
import org.koin.dsl.bind
import org.koin.dsl.module

val superappModule = module {
    factory { StoreRevealScreen } bind RemoteUISpecializedScreen::class
    factory { GiftRevealScreen } bind RemoteUISpecializedScreen::class
}
