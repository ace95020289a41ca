package com.eldevan.mountainview.homes.ui.core.compose

import androidx.compose.ui.text.TextStyle

/**
 * Text of a medium-size button. It reuses body2Bold (15 sp), so it follows that style's changes.
 */
val TextStyles.btnMediumText: TextStyle
    get() = TextStyles.body2Bold
