/*
 * Keeps funnel entry types as string constants under one nested object, so callers share a single
 * spelling for each value.
 */
package com.eldevan.funnel

/**
 * Tracked entry point types for funnel events.
 */
object FunnelTrackingConstants {

    object EntryType {
        const val HOMESCREEN_BANNER = "homescreenBanner"
        /**
         * The name and the value differ here, since the string is "savingsSummaryItem".
         */
        const val SUMMARY_ITEM = "savingsSummaryItem"
        const val WALLET = "wallet"
        const val TRIP_SUMMARY = "tripSummary"
        const val PAST_BOOKINGS = "pastBookings"
        const val CFAR_CANCELLATION = "cfarCancellation"
        const val TAKEOVER = "takeover"
        const val REMOTE_UI = "remoteUi"
        const val PUSH_NOTIFICATION = "pushNotification"
        const val DEEP_LINK = "deeplink"
        const val ANNOUNCEMENT_ROW = "announcementRow"
        const val UNKNOWN = "unknown"
    }
}
