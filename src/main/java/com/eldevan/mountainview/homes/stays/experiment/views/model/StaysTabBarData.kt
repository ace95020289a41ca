/*
 * Holds the tab bar's tabs with the selected position, and defines the tab ids with their tracking
 * names and fixed positions.
 */
package com.eldevan.mountainview.homes.stays.experiment.views.model

/**
 * Wraps list of tabs displayed in Stays Tab Bar and currently selected tab index.
 */
data class StaysTabBarData(
    val tabs: List<StaysTab>,
    val selectedIndex: Int,
) {

    interface TabId {
        companion object {
            const val STAYS_TAB_TRACKING_NAME = "stays"
            const val HOMES_TAB_TRACKING_NAME = "homes"
            const val HOTELS_TAB_TRACKING_NAME = "hotels"
        }

        val trackingName: String

        object Stays: TabId {
            override val trackingName: String = STAYS_TAB_TRACKING_NAME
        }

        object Homes: TabId {
            override val trackingName: String = HOMES_TAB_TRACKING_NAME
        }

        object Hotels: TabId {
            override val trackingName: String = HOTELS_TAB_TRACKING_NAME
        }
    }

    companion object {
        /**
         * Positions differ from declaration order, so Hotels is 1 and Homes is 2; any other TabId
         * implementation has no entry, so looking it up returns null.
         */
        val TAB_ID_TO_INDEX_MAPPING: Map<TabId, Int> = mapOf(
            TabId.Stays to 0,
            TabId.Hotels to 1,
            TabId.Homes to 2,
        )
    }
}
