/*
 * Builds a text style by copying the shared subheading2 style and changing only its font weight to
 * semi-bold, so every other property stays the same.
 */
package com.eldevan.mountainview.homes.location.search.compose.styles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.eldevan.compose.style.TextStyles

object LocationSearchTextStyles {

    val guestCountLabel: TextStyle =
        TextStyles.subheading2.copy(fontWeight = FontWeight.SemiBold)
}
