/*
 * Two badge looks a home entry can carry: new or gift.
 */
package com.eldevan.launch.singlePageLaunch.list

enum class HomeEntryBadgeStyle {
    New,
    Gift
}
