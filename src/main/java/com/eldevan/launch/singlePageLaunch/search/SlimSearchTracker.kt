/*
 * Tracking hooks for tab views, search taps and input-field taps, keyed by FeatureType.
 */
package com.eldevan.launch.singlePageLaunch.search

import java.util.ArrayList

interface SlimSearchTracker {
    fun viewedTabs(tabs: ArrayList<FeatureType>)
    fun tappedSearch(type: FeatureType)
    fun tappedSearchInputField(type: FeatureType)
}
