/*
 * Declares the views of a help-center article list (a container for article rows and a title above
 * it), plus the HelpCenterArticles value bound through setHelpCenterArticles.
 */
package com.eldevan.helpcenter.views.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.helpcenter.views.HelpCenterArticles;

public abstract class HelpCenterArticlesBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout articles;

    @NonNull
    public final TextView articlesTitle;

    public HelpCenterArticles mHelpCenterArticles;

    public HelpCenterArticlesBinding(View _root, LinearLayout articles, TextView articlesTitle,
            Object _bindingComponent) {
        // Zero observed-field slots, so a new value shows only after another setter call.
        super(_bindingComponent, _root, 0);
        this.articles = articles;
        this.articlesTitle = articlesTitle;
    }

    public abstract void setHelpCenterArticles(HelpCenterArticles helpCenterArticles);
}
