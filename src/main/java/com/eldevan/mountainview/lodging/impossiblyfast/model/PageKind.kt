/*
 * Three fixed values naming a page as initial, updated or follow-up.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

enum class PageKind {
    InitialPage,
    UpdatedPage,
    FollowupPage
}
