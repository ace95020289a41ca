package com.eldevan.air.search.search.components

/**
 * A closed set of row kinds, so a `when` over it can be exhaustive without an else branch.
 */
sealed class AirLocationListItem {

    /**
     * Unlike TitleSubtitle, its click callback receives a nullable Int.
     */
    data class Title(
        val title: String,
        val onClick: (Int?) -> Unit
    ) : AirLocationListItem()

    data class TitleSubtitle(
        val title: String,
        val subtitle: String,
        val onClick: () -> Unit
    ) : AirLocationListItem()

    /**
     * Has no click callback.
     */
    data class Category(
        val title: String
    ) : AirLocationListItem()
}
