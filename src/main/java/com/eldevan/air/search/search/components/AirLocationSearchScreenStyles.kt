package com.eldevan.air.search.search.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Label of one trip type tab, shown as plain text like the legacy screen's tabs.
 */
@Composable
internal fun TripTypeTabText(title: String) {
    Text(text = title)
}

/**
 * Text style of the search button label: the theme's button style.
 */
internal val buttonFontStyle: TextStyle
    @Composable
    get() = MaterialTheme.typography.button
