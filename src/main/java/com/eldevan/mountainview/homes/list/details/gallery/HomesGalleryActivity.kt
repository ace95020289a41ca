/*
 * Hosts the homes photo gallery screen. While being constructed it hands itself and a logger to
 * the base activity. It creates the gallery fragment with this activity's context id stored in the
 * fragment's arguments under contextIdKey. Remote UI navigation is delegated to a new entry-point
 * delegate.
 */
package com.eldevan.mountainview.homes.list.details.gallery

import android.os.Bundle
import com.eldevan.logger.Logger
import com.eldevan.mountainview.homes.core.tracking.HomesEntryMarker
import com.eldevan.mountainview.homes.list.details.views.gallery.BaseHomesGalleryActivity
import com.eldevan.navigation.getContextId
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import org.koin.android.ext.android.getKoin

class HomesGalleryActivity :
    BaseHomesGalleryActivity(),
    HomesEntryMarker,
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    init {
        // The lazy is read at once, so the logger is fetched from Koin's root scope while the
        // activity is still being constructed, before any lifecycle callback.
        this.initialize(
            this,
            logger = lazy { getKoin().rootScope.get<Logger>() }.value,
        )
    }

    override fun createGalleryFragment(): HomesGalleryFragment {
        return HomesGalleryFragment().apply {
            arguments = Bundle().apply {
                putString("contextIdKey", this@HomesGalleryActivity.getContextId())
            }
        }
    }
}
