/*
 * Holds the icon and title views of one help-center article row, plus the Article they show; the
 * implementing class binds the article's icon, title and click action.
 */
package com.eldevan.helpcenter.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.helpcenter.views.Article;

public abstract class HelpCenterArticleItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView articleIcon;

    @NonNull
    public final TextView articleTitle;

    public Article mArticle;

    public HelpCenterArticleItemBinding(View _root, ImageView articleIcon, TextView articleTitle,
            Object _bindingComponent) {
        // Zero observed-field slots: the Article is a plain object, so a changed article needs
        // another setArticle call.
        super(_bindingComponent, _root, 0);
        this.articleIcon = articleIcon;
        this.articleTitle = articleTitle;
    }

    public abstract void setArticle(Article article);
}
