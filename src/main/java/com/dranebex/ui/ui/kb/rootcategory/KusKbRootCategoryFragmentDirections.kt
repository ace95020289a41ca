/*
 * Builds the navigation requests for the three actions that leave the root category screen: to an
 * article, to a sub-category and to search. Callers use the companion functions; article and
 * sub-category each wrap one id in a data class, while search carries no arguments.
 */
package com.dranebex.ui.ui.kb.rootcategory

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranebex.ui.R

class KusKbRootCategoryFragmentDirections private constructor() {
    data class ActionFromCategoryToArticle(
        val articleId: String = "1"
    ) : NavDirections {
        override val actionId: Int = R.id.action_from_category_to_article

        /**
         * A new Bundle is built on each read, with the id stored under the key the destination
         * reads.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("articleId", this@ActionFromCategoryToArticle.articleId)
        }
    }

    data class ActionFromCategoryToSubCategory(
        val categoryId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_from_category_to_sub_category

        override val arguments: Bundle get() = Bundle().apply {
            putString("categoryId", this@ActionFromCategoryToSubCategory.categoryId)
        }
    }

    companion object {
        /**
         * If no id is passed, the article action carries "1".
         */
        fun actionFromCategoryToArticle(articleId: String = "1"): NavDirections =
            ActionFromCategoryToArticle(articleId)

        fun actionFromCategoryToSearch(): NavDirections =
            ActionOnlyNavDirections(R.id.action_from_category_to_search)

        fun actionFromCategoryToSubCategory(categoryId: String): NavDirections =
            ActionFromCategoryToSubCategory(categoryId)
    }
}
