/*
 * Enumerates twenty-two entry sources as plain constants with no fields or methods, so callers
 * tell them apart only by identity, name or ordinal.
 */
package com.eldevan.funnel

/** The tracked source of a funnel entry. */
enum class FunnelSource {
    AnnouncementRow,
    Banner,
    CfarCancellation,
    DeepLinkRouter,
    AppTarget,
    Notification,
    PastBookings,
    SummaryItem,
    Takeover,
    TripSummary,
    Wallet,
    RemoteUi,
    RemoteUiFromHomeScreen,
    RemoteNotification,
    RemoteSurpriseDown,
    LocalNotification,
    JSONRemoteNotification,
    AppLinks,
    MobileWebApp,
    Inbox,
    Onboarding,
    WebView,
}
