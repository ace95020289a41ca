package com.dranebex.ui.model

import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import com.dranebex.ui.R

/**
 * The screens the support activity opens, each with its navigation graph; bottomViewId is the
 * graph's id, which its bottom navigation item carries.
 */
internal enum class KusDestination(@NavigationRes val navigationId: Int, @IdRes val bottomViewId: Int) {
    CHAT(R.navigation.kus_chat_navigation, R.id.kus_chat_navigation),
    KB(R.navigation.kus_kb_navigation, R.id.kus_kb_navigation),
    KB_ARTICLE(R.navigation.kus_kb_article_navigation, R.id.kus_kb_article_navigation),
    KB_CATEGORY(R.navigation.kus_kb_category_navigation, R.id.kus_kb_category_navigation),
    DISABLED(R.navigation.kus_chat_disabled_navigation, R.id.kus_chat_disabled_navigation),
    ERROR(R.navigation.kus_chat_error_navigation, R.id.kus_chat_error_navigation)
}
