package com.eldevan.mountainview.composable.xml

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.TextUnit
import com.eldevan.mountainview.composable.Countdown

/**
 * Data class to hold an AnnotatedString along with whether it has a size span, an optional font size override
 * and its countdowns
 */
internal data class AnnotatedStringContainer(
    val content: AnnotatedString,
    val hasSizeSpan: Boolean,
    val overrideFontSize: TextUnit?,
    val countdowns: Map<String, Countdown>,
)
