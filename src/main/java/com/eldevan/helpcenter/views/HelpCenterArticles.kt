/*
 * Immutable view data that pairs a section title with its list of articles.
 */
package com.eldevan.helpcenter.views

import com.eldevan.databinding.TextState

data class HelpCenterArticles(
    val title: TextState,
    val articles: List<Article>
)
