/*
 * Holds one help-center article's display title, icon and click action.
 */
package com.eldevan.helpcenter.views

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class Article(
    val title: TextState,
    val icon: DrawableState,
    val action: () -> Unit,
)
