package com.eldevan.funnel

// Keyed by the declaration order of FunnelSource.
fun FunnelSource.entryType(): String = when (ordinal) {
    // Keyed by ordinal: reordering FunnelSource silently relabels entries, and any ordinal above
    // 12 is tracked as unknown.
    0     -> "announcementRow"
    1     -> "homescreenBanner"
    2     -> "cfarCancellation"
    3, 4  -> "deepLink"
    5     -> "pushNotification"
    6     -> "pastBookings"
    7     -> "savingsSummaryItem"
    8     -> "takeover"
    9     -> "tripSummary"
    10    -> "wallet"
    11, 12 -> "remoteUI"
    else  -> "unknown"
}
