package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.utils.Option

/**
 * Wraps the cars content built from the most recent cars search, so the tab can tell "none yet"
 * from a search.
 */
val wrapCarsRecentSearch: (Any?) -> Option<Any?> = { recentSearch -> Option(recentSearch) }
