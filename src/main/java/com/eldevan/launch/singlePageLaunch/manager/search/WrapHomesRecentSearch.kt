package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.utils.Option

/**
 * Wraps the most recent homes search, so the tab can tell "none yet" from a search.
 */
val wrapHomesRecentSearch: (Any?) -> Option<Any?> = { recentSearch -> Option(recentSearch) }
