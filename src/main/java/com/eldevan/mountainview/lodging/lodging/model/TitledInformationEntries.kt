/*
 * Data holder that pairs a title with its TextTitleEntry items; equality compares both fields.
 */
package com.eldevan.mountainview.lodging.lodging.model

data class TitledInformationEntries(
        val title: String,
        val entries: List<TextTitleEntry>)
