/*
 * Hosts the wishlist details map as a modal screen. It exposes the wishlist id from its intent and
 * mounts the map fragment, passing the context id in the fragment's arguments.
 */
package com.eldevan.mountainview.homes.wishlist.details.map

import android.os.Bundle
import androidx.fragment.app.commit
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.homes.core.tracking.HomesEntryMarker
import com.eldevan.mountainview.homes.wishlist.details.WishlistDetailsParametersProvider
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid

class HomesWishlistDetailsMapActivity : HopperCoreActivity(), HomesEntryMarker, WishlistDetailsParametersProvider {

    override val transitionStyle = TransitionStyle.Modal

    /**
     * A missing extra or missing bundle yields an empty string, never null.
     */
    override val wishlistId: String
        get() = intent.extras?.getString("wishlist-id-key") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning right after finish() skips setContentView and the fragment commit, so no map
        // UI is built in an invalid scope.
        if (isScopeInvalid()) {
            finish()
            return
        }
        setContentView(R.layout.activity_homes_generic)
        supportFragmentManager.commit {
            val args = Bundle()
            // The fragment resolves its view model and coordinator by context id and throws when
            // none is found.
            args.putString("contextIdKey", getContextId())
            replace(
                com.appsflyer.R.id.content,
                HomesWishlistDetailsMapFragment().apply { arguments = args }
            )
        }
    }
}
