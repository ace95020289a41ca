package com.eldevan.mountainview.lodging.impossiblyfast.list

/**
 * How far the list has been read against the minimum listing count.
 */
enum class ContentLimitReadStatus {
    NotYetFetched,
    FirstItemSeen,
    MinCountSeen
}
