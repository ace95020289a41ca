/*
 * Collects relative API paths for remote UI screens in nested objects per feature, each a
 * compile-time constant, some built from a private base in that object.
 */
package com.eldevan.remote_ui.core.models

object RemoteUIUrls {

    object Wishlist {
        const val ALL_WISHLISTS = "/api/v2/wishlist/all-wishlists"
    }

    object Onboarding {
        const val FLOW = "/api/v2/onboarding/flow"
    }

    object Friends {
        const val FRIENDS = "/api/v2/friends"
    }

    object Cx {
        const val CONTACT_CONCIERGE = "/api/v2/cx/product/contactConcierge"
    }

    object FlightWatches {
        const val WATCHES = "/api/v2/air/shopping/flightWatches"
    }

    object Hotels {
        private const val BASE = "/api/v2/lodging"

        const val GROUP_BOOKING_FLOW = "api/v2/social/groups/booking"
    }

    object Incentives {
        private const val BASE = "/api/v2/incentives/"
        /**
         * BASE already ends with a slash, so WALLET resolves to /api/v2/incentives/wallet.
         */
        const val WALLET = "${BASE}wallet"
    }

    object MerchAds {
        private const val ADS_BASE = "api/v2/ads"
        /**
         * ADS_BASE has no trailing slash, so the template adds one, giving api/v2/ads/deals.
         */
        const val DEALS = "$ADS_BASE/deals"
    }

    object GiftCards {
        private const val BASE = "/api/v2/giftcards/"
        const val LANDING = "${BASE}landing"
    }

    object NotificationsHub {
        const val NOTIFICATIONS = "/api/v2/notifications/inbox"
    }

    object AirXSell {
        private const val BASE = "api/v2/airxsell"
        const val POST_BOOKING_FLOW = "$BASE/flightsPostBookingFlow"
    }

    object HelpCenter {
        const val GLOBAL_HELP_CENTER = "/api/v2/ghc/homepage"
    }

    object Ground {
        private const val BASE = "/api/v2/ground/bff"
        /**
         * Each Ground path appends a segment to BASE, for example /api/v2/ground/bff/postBooking.
         */
        const val POST_BOOKING = "$BASE/postBooking"
        const val SHOP = "$BASE/shop"
        const val SEARCH_PARAMS = "$BASE/searchParams"

    }

    object Auth {
        const val AUTH = "api/v2/auth"
        /**
         * Reuses the public AUTH path as its base, giving api/v2/auth/update.
         */
        const val UPDATE = "$AUTH/update"
    }

    object Lowell {
        private const val BASE = "api/v2/lowell/"

        /**
         * With the slash kept in BASE, DEMO resolves to api/v2/lowell/demo.
         */
        const val DEMO = "${BASE}demo"
    }

    /**
     * Declared directly on RemoteUIUrls rather than in a nested object, so callers use
     * RemoteUIUrls.SOCIAL_ONBOARDING.
     */
    const val SOCIAL_ONBOARDING = "/api/v2/social-onboarding"
}
