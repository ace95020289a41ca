/*
 * Starts post-room-selection loading for a price quote inside a modal activity that shows no
 * layout of its own. Callers build the launch intent with the companion factory, which puts the
 * quote under the same extra key the lazy property later reads. On creation the activity checks
 * its navigation scope and finishes at once if the scope is invalid. Otherwise it passes the quote
 * to the scoped booking coordinator.
 */
package com.eldevan.mountainview.lodging.room.loading

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid

class PostSelectRoomLoadingActivity : HopperCoreActivity() {

    companion object {
        private const val PRICE_QUOTE_OPAQUE_REQUEST = "PRICE_QUOTE_OPAQUE_REQUEST"

        fun intent(context: Context, priceQuote: String): Intent {
            return Intent(context, PostSelectRoomLoadingActivity::class.java)
                .putExtra(PRICE_QUOTE_OPAQUE_REQUEST, priceQuote)
        }
    }

    private val coordinator: BookingCoordinator by injectScoped()
    override val transitionStyle = TransitionStyle.Modal

    /**
     * This is evaluated on first access and throws if the extra is missing, so a launch made
     * without the factory fails here rather than passing null on.
     */
    private val priceQuoteOpaqueRequest: String by lazy {
        intent.extras
            ?.getString(PRICE_QUOTE_OPAQUE_REQUEST)
            ?: throw IllegalStateException("Missing priceQuoteOpaqueRequest for $this")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This returns before the coordinator or the quote is first accessed, so neither lazy
        // property is resolved when the scope is invalid.
        if (isScopeInvalid()) {
            finish()
            return
        }

        coordinator.launchPostSelectRoomLoading(priceQuoteOpaqueRequest, true)
    }
}
