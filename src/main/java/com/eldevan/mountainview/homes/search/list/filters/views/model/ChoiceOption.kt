package com.eldevan.mountainview.homes.search.list.filters.views.model

/**
 * Minimal view model for a choice
 */
data class ChoiceOption(
    val label: String,

    val token: String,

    val selected: Boolean
)
