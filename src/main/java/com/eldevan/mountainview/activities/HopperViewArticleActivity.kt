/*
 * Titles a screen with a help center article: intent() stores the article as a Serializable extra
 * and onCreate reads it back.
 */
package com.eldevan.mountainview.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zendesk.sdk.model.helpcenter.Article

/**
 * Shows one help center article, handed on in the intent.
 */
class HopperViewArticleActivity : HopperAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast gives null when the extra is missing or of another type, and the screen
        // title is then null.
        val article = intent.getSerializableExtra(EXTRA_ARTICLE) as? Article
        title = article?.title
    }

    companion object {
        private const val EXTRA_ARTICLE = "article"

        @JvmStatic
        fun intent(context: Context, article: Article): Intent =
            Intent(context, HopperViewArticleActivity::class.java).putExtra(EXTRA_ARTICLE, article)
    }
}
