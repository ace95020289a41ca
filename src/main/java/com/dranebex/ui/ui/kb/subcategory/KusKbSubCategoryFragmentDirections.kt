/*
 * Builds the navigation actions that leave the subcategory screen: to an article, to search, and
 * to another subcategory. The two actions that carry an id wrap it in a data class whose arguments
 * getter builds a Bundle. The search action sends only its action id.
 */
package com.dranebex.ui.ui.kb.subcategory

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranebex.ui.R

/**
 * Never instantiated; callers build each navigation action through the companion factories.
 */
class KusKbSubCategoryFragmentDirections private constructor() {
    /**
     * As a data class, two actions for the same article id compare equal.
     */
    data class ActionFromSubCategoryToArticle(
        val articleId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_from_sub_category_to_article

        /**
         * Builds a new Bundle on each read, so a caller that changes the returned Bundle does not
         * affect later reads.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("articleId", this@ActionFromSubCategoryToArticle.articleId)
        }
    }

    /**
     * The subcategory screen reads its id under "categoryId".
     */
    data class ActionFromSubCategoryToSubCategory(
        val subCategoryId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_from_sub_category_to_sub_category

        override val arguments: Bundle get() = Bundle().apply {
            putString("categoryId", this@ActionFromSubCategoryToSubCategory.subCategoryId)
        }
    }

    companion object {
        fun actionFromSubCategoryToArticle(articleId: String): NavDirections =
            ActionFromSubCategoryToArticle(articleId)

        fun actionFromSubCategoryToSearch(): NavDirections =
            ActionOnlyNavDirections(R.id.action_from_sub_category_to_search)

        /**
         * The id is passed on as subCategoryId and sent under "categoryId" by the arguments getter
         * above.
         */
        fun actionFromSubCategoryToSubCategory(subCategoryId: String): NavDirections =
            ActionFromSubCategoryToSubCategory(subCategoryId)
    }
}
