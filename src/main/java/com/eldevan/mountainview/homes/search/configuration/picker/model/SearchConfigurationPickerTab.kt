/*
 * The two picker tabs; TwoTabs settings store one as initialTab.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.model

enum class SearchConfigurationPickerTab {
    DATES_PICKER,
    GUESTS_PICKER,
}
