/*
 * Carries the four navigation arguments of the article screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. The write methods store every key,
 * nulls included, and the read methods check each key in turn, so a value written by one side is
 * read back unchanged by the other. Only articleId is non-null: a missing key falls back to its
 * default, while a key that is present but holds null is rejected.
 */
package com.dranebex.ui.ui.kb.articles

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The constructor defaults match the fallback values that both readers use when a key is missing.
 */
public data class KusArticleFragmentArgs(
    public val articleId: String = "invalid_page",
    public val knowledgeBaseId: String? = null,
    public val articleUrl: String? = null,
    public val articleEmbeddedUrl: String? = null
) : NavArgs {
    /**
     * All four keys are written even when a value is null, so containsKey is true for each of them
     * when the Bundle is read back.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("articleId", this.articleId)
        result.putString("knowledgeBaseId", this.knowledgeBaseId)
        result.putString("articleUrl", this.articleUrl)
        result.putString("articleEmbeddedUrl", this.articleEmbeddedUrl)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["articleId"] = this.articleId
        result["knowledgeBaseId"] = this.knowledgeBaseId
        result["articleUrl"] = this.articleUrl
        result["articleEmbeddedUrl"] = this.articleEmbeddedUrl
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): KusArticleFragmentArgs {
            // The class loader is set before any read so that values are unparcelled with this
            // class's loader.
            bundle.setClassLoader(KusArticleFragmentArgs::class.java.getClassLoader())
            val _articleId : String
            // Example: a Bundle without articleId yields "invalid_page", but a Bundle holding
            // articleId mapped to null throws IllegalArgumentException instead of falling back.
            if (bundle.containsKey("articleId")) {
                _articleId = bundle.getString("articleId") ?:
                        throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value.")
            } else {
                _articleId = "invalid_page"
            }
            val _knowledgeBaseId : String?
            if (bundle.containsKey("knowledgeBaseId")) {
                _knowledgeBaseId = bundle.getString("knowledgeBaseId")
            } else {
                _knowledgeBaseId = null
            }
            val _articleUrl : String?
            if (bundle.containsKey("articleUrl")) {
                _articleUrl = bundle.getString("articleUrl")
            } else {
                _articleUrl = null
            }
            val _articleEmbeddedUrl : String?
            if (bundle.containsKey("articleEmbeddedUrl")) {
                _articleEmbeddedUrl = bundle.getString("articleEmbeddedUrl")
            } else {
                _articleEmbeddedUrl = null
            }
            return KusArticleFragmentArgs(_articleId, _knowledgeBaseId, _articleUrl,
                    _articleEmbeddedUrl)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                KusArticleFragmentArgs {
            // This is declared nullable because the handle's typed get can return null; the
            // explicit check then enforces the same non-null rule as fromBundle.
            val _articleId : String?
            if (savedStateHandle.contains("articleId")) {
                _articleId = savedStateHandle["articleId"]
                if (_articleId == null) {
                    throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value")
                }
            } else {
                _articleId = "invalid_page"
            }
            val _knowledgeBaseId : String?
            if (savedStateHandle.contains("knowledgeBaseId")) {
                _knowledgeBaseId = savedStateHandle["knowledgeBaseId"]
            } else {
                _knowledgeBaseId = null
            }
            val _articleUrl : String?
            if (savedStateHandle.contains("articleUrl")) {
                _articleUrl = savedStateHandle["articleUrl"]
            } else {
                _articleUrl = null
            }
            val _articleEmbeddedUrl : String?
            if (savedStateHandle.contains("articleEmbeddedUrl")) {
                _articleEmbeddedUrl = savedStateHandle["articleEmbeddedUrl"]
            } else {
                _articleEmbeddedUrl = null
            }
            return KusArticleFragmentArgs(_articleId, _knowledgeBaseId, _articleUrl,
                    _articleEmbeddedUrl)
        }
    }
}
