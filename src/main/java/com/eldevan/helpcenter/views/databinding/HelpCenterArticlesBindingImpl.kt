/*
 * Binds a HelpCenterArticles value to a title TextView and to a LinearLayout that holds one
 * inflated article-item binding per article. Setting the variable or invalidating marks bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then redraws both views when either bit is set. The layout's view tag caches the list's
 * hashCode, so a repeated bind of the same list skips re-inflating the rows.
 */
package com.eldevan.helpcenter.views.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.databinding.Bindings
import com.eldevan.helpcenter.views.HelpCenterArticles
import com.eldevan.helpcenter.views.R

class HelpCenterArticlesBindingImpl(
    root: View,
    articlesLayout: LinearLayout,
    articlesTitleView: TextView,
    bindingComponent: DataBindingComponent?,
) : HelpCenterArticlesBinding(root, articlesLayout, articlesTitleView, bindingComponent) {

    /**
     * Pending-change bits: 1 means the articles variable was set, 2 means a full invalidation, and
     * zero means nothing is left to bind.
     */
    var mDirtyFlags: Long = 0L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    // Slot 0 is the root, 1 the articles list and 2 the title, as tagged in the layout.
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        this(root, bindings[1] as LinearLayout, bindings[2] as TextView, bindingComponent) {
        mDirtyFlags = -1L
        articles.tag = null
        articlesTitle.tag = null
        setRootTag(root)
        // This requests the first bind; invalidateAll replaces the -1 with 2.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending bit 1 is folded into 2; both values still
            // pass the 3L mask in executeBindings.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            45 -> {
                setHelpCenterArticles(variable as HelpCenterArticles?)
                return true
            }
            else -> {
                return false
            }
        }
    }

    override fun setHelpCenterArticles(helpCenterArticles: HelpCenterArticles?) {
        mHelpCenterArticles = helpCenterArticles

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }

        notifyPropertyChanged(45)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter running during this bind
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val helpCenterArticles = mHelpCenterArticles
        val articleList = helpCenterArticles?.articles
        val title = helpCenterArticles?.title

        if (dirtyFlags and 3L != 0L) {
            val articlesLayout = articles
            if (articleList != null && articleList.isNotEmpty()) {
                // Rebuild the rows only when the list changed since the last bind
                if (articlesLayout.tag != articleList.hashCode()) {
                    articlesLayout.removeAllViews()
                    articlesLayout.tag = articleList.hashCode()
                    articlesLayout.visibility = View.VISIBLE
                    val inflater = LayoutInflater.from(articlesLayout.context)
                    for (article in articleList) {
                        // Each row is inflated already attached to articlesLayout (the true
                        // argument), so no addView is needed; the returned binding only receives
                        // its article.
                        ViewDataBinding.inflateInternal<HelpCenterArticleItemBinding>(
                            inflater,
                            R.layout.help_center_article_item,
                            articlesLayout,
                            true,
                            null
                        ).setArticle(article)
                    }
                }
            } else {
                // A null or empty list hides the container and resets the tag to that list's hash
                // or 0, so a later list with a different hash is rebuilt.
                articlesLayout.visibility = View.GONE
                articlesLayout.tag = articleList?.hashCode() ?: 0
            }
            // The title is set on every dirty bind, even when the row rebuild was skipped.
            Bindings.safeText(articlesTitle, title)
        }
    }
}
