/*
 * Declares the view fields and the item variable for a next-page error card shown in a map list: a
 * title, a message text and a try-again button. The constructor sets the view fields once. The
 * concrete binding fills them from the inflated layout and later reads mItem to populate them.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem;

public abstract class ItemImpossiblyFastMapNextPageErrorBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton nextPageErrorBtnTryAgain;

    @NonNull
    public final TextView nextPageErrorIssuesText;

    @NonNull
    public final TextView nextPageErrorIssuesTitle;

    /**
     * Holds the last FetchMoreError handed to the binding; it is null until one is set.
     */
    public ListViewItem.FetchMoreError mItem;

    public ItemImpossiblyFastMapNextPageErrorBinding(View _root, TextView nextPageErrorIssuesText, TextView nextPageErrorIssuesTitle, MaterialButton nextPageErrorBtnTryAgain, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.nextPageErrorBtnTryAgain = nextPageErrorBtnTryAgain;
        this.nextPageErrorIssuesText = nextPageErrorIssuesText;
        this.nextPageErrorIssuesTitle = nextPageErrorIssuesTitle;
    }
}
