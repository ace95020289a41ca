/*
 * Declares the view references and LiveData variables for the "see all" help-center screen: a
 * container for current items, one for past items, a title over the past list, a toolbar and a
 * Compose host. The implementing class in this package supplies the three setters, which register
 * each LiveData so that later emissions mark the bindings dirty. The getters below only return
 * whatever was last stored.
 */
package com.eldevan.helpcenter.views.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.databinding.TextState;
import com.eldevan.helpcenter.views.HelpCenterItem;

import java.util.List;

public abstract class ActivityHelpCenterSeeAllBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout activeFreezesHeader;

    @NonNull
    public final LinearLayout itemsContainer;

    @NonNull
    public final LinearLayout pastFreezesContainer;

    @NonNull
    public final TextView pastFreezesTitle;

    @NonNull
    public final ComposeView supportComposeView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Current items; stays null until setItems runs, and getItems then returns that same
     * reference.
     */
    public LiveData<List<HelpCenterItem>> mItems;

    public LiveData<List<HelpCenterItem>> mPastItems;

    public LiveData<TextState> mMainTitle;

    /**
     * The views arrive already located and cast, and the base class is told to keep three
     * observed-field slots, one for each LiveData variable declared here.
     */
    public ActivityHelpCenterSeeAllBinding(Object _bindingComponent, View _root,
            LinearLayout activeFreezesHeader, LinearLayout itemsContainer, LinearLayout pastFreezesContainer,
            TextView pastFreezesTitle, ComposeView supportComposeView, Toolbar toolbar) {
        super(_bindingComponent, _root, 3);
        this.activeFreezesHeader = activeFreezesHeader;
        this.itemsContainer = itemsContainer;
        this.pastFreezesContainer = pastFreezesContainer;
        this.pastFreezesTitle = pastFreezesTitle;
        this.supportComposeView = supportComposeView;
        this.toolbar = toolbar;
    }

    public abstract void setItems(LiveData<List<HelpCenterItem>> items);

    public abstract void setPastItems(LiveData<List<HelpCenterItem>> pastItems);

    public abstract void setMainTitle(LiveData<TextState> mainTitle);

    /**
     * Returns null when setItems has never been called or was last called with null.
     */
    @Nullable
    public LiveData<List<HelpCenterItem>> getItems() {
        return mItems;
    }

    @Nullable
    public LiveData<List<HelpCenterItem>> getPastItems() {
        return mPastItems;
    }

    @Nullable
    public LiveData<TextState> getMainTitle() {
        return mMainTitle;
    }
}
