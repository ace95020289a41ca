package com.dranebex.ui.model

import androidx.annotation.NavigationRes
import com.dranebex.ui.R

/**
 * The screens the support activity opens, each with its navigation graph.
 */
internal enum class KusDestination(@NavigationRes val navigationId: Int) {
    CHAT(R.navigation.kus_chat_navigation),
    KB(R.navigation.kus_kb_navigation),
    KB_ARTICLE(R.navigation.kus_kb_article_navigation),
    KB_CATEGORY(R.navigation.kus_kb_category_navigation),
    DISABLED(R.navigation.kus_chat_disabled_navigation),
    ERROR(R.navigation.kus_chat_error_navigation)
}
