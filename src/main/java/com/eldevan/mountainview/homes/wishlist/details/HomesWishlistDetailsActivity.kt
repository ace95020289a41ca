/*
 * Hosts the wishlist details screen as a modal activity: it checks its navigation scope, inflates
 * a generic container layout and places a HomesWishlistDetailsFragment in it, handing that
 * fragment the activity's context id through its arguments. It also serves
 * WishlistDetailsParametersProvider with the wishlist id read from its launch intent.
 */
package com.eldevan.mountainview.homes.wishlist.details

import android.os.Bundle
import androidx.fragment.app.commit
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.homes.core.tracking.HomesEntryMarker
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import org.koin.android.ext.android.inject

class HomesWishlistDetailsActivity :
    HopperCoreActivity(),
    HomesEntryMarker,
    WishlistDetailsParametersProvider,
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {
    init {
        // Reading the delegate when it is passed below resolves the logger during construction,
        // before onCreate runs.
        val logger: Logger by inject()
        initialize(this, logger)
    }

    /**
     * Never null: a missing extras bundle or key yields an empty id; the key is the same one
     * HomesWishlistDetailsCoordinatorImpl writes for the map screen.
     */
    override val wishlistId: String
        get() = intent.extras?.getString("wishlist-id-key") ?: ""

    override val transitionStyle: TransitionStyle = TransitionStyle.Modal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishes before any layout or fragment is created when the scope is invalid.
        if (isScopeInvalid()) {
            finish()
            return
        }

        setContentView(R.layout.activity_homes_generic)
        supportFragmentManager.commit {
            val args =
                Bundle().apply { putString("contextIdKey", this@HomesWishlistDetailsActivity.getContextId()) }
            replace(R.id.content, HomesWishlistDetailsFragment().apply { arguments = args })
        }
    }
}
