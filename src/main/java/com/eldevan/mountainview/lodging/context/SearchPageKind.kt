package com.eldevan.mountainview.lodging.context

/**
 * Kind of list page a search loaded, for tracking. The order is read by ordinal (initial, update,
 * follow-up endpoints).
 */
enum class SearchPageKind {
    InitialPage,
    UpdatedPage,
    FollowupPage
}
