/*
 * Builds a navigation request for the action_open_article action, putting the article id into its
 * argument Bundle under "articleId".
 */
package com.dranebex.ui.ui.kb.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dranebex.ui.R

class KusKbSearchFragmentDirections private constructor() {
  data class ActionOpenArticle(
    val articleId: String = "invalid_page"
  ) : NavDirections {
    override val actionId: Int = R.id.action_open_article

    /**
     * Builds a fresh Bundle on every read, so changes to one returned Bundle never reach later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("articleId", this.articleId)
        return result
      }
  }

  companion object {
    /**
     * Without an argument, the id falls back to "invalid_page", the same default as the data
     * class.
     */
    fun actionOpenArticle(articleId: String = "invalid_page"): NavDirections =
        ActionOpenArticle(articleId)
  }
}
