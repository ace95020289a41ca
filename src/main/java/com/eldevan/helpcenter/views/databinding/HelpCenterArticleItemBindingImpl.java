/*
 * Binds a single Article to its row. setArticle stores the article, sets bit 0x1 and requests a
 * rebind. executeBindings then copies the article's icon, title and click action into the icon
 * view, the title view and the row root. Nothing is observed, so onFieldChange always returns
 * false, and only setArticle or invalidateAll cause a new pass.
 */
package com.eldevan.helpcenter.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.helpcenter.views.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpCenterArticleItemBindingImpl extends HelpCenterArticleItemBinding {

    @NonNull
    public final ConstraintLayout mboundView0;

    // Bits: 0x1 article, 0x2 full rebind.
    public long mDirtyFlags = -1L;

    public HelpCenterArticleItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {

        // Three slots: the root at 0, the title at 1 and the icon at 2, with no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private HelpCenterArticleItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // This base constructor takes the root first and the binding component last, unlike the
        // screen-level bindings.
        super(root,
                (ImageView) bindings[2],
                (TextView) bindings[1],
                bindingComponent
                );
        this.articleIcon.setTag(null);
        this.articleTitle.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];

        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs even before any article is set, in which case it binds
        // nulls.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is also the one setArticle reports through notifyPropertyChanged; any other id
        // returns false.
        if (5 == variableId) {
            setArticle((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setArticle(Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is ever registered, so there is no field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together under the lock, so a setArticle during this pass leaves
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        Article article = mArticle;
        Function0<Unit> articleAction = null;
        TextState articleTitle = null;
        DrawableState articleIcon = null;

        // 0x3 joins the article bit with the full-rebind bit; a null article leaves the icon,
        // title and action null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (article != null) {
                        articleIcon = article.getIcon();
                        articleAction = article.getAction();
                        articleTitle = article.getTitle();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeDrawable(this.articleIcon, articleIcon);
            Bindings.safeText(this.articleTitle, articleTitle);
            // The click action is set on the whole row root, so a tap anywhere on the row runs it;
            // with a null article each helper receives null.
            Bindings.onClick(this.mboundView0, articleAction);
        }
    }
}
