/*
 * Models location-list rows as a category header, or as clickable entries carrying a title and an
 * optional subtitle.
 */
package com.eldevan.air.search.search.components.legacy

sealed class AirLocationListLegacyItem {
    data class Category(val title: String) : AirLocationListLegacyItem()
    data class TitleSubtitle(val title: String, val subtitle: String, val onClick: () -> Unit) : AirLocationListLegacyItem()
    data class Title(val title: String, val onClick: () -> Unit) : AirLocationListLegacyItem()
}
