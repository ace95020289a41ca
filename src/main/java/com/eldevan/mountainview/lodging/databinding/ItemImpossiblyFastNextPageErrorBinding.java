/*
 * Declares the view fields and item variable for the list version of the next-page error row. Its
 * root is a ConstraintLayout, exposed as nextPageErrorView alongside the title, the message and
 * the try-again button.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem;

public abstract class ItemImpossiblyFastNextPageErrorBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton nextPageErrorBtnTryAgain;

    @NonNull
    public final TextView nextPageErrorIssuesText;

    @NonNull
    public final TextView nextPageErrorIssuesTitle;

    @NonNull
    public final ConstraintLayout nextPageErrorView;

    /**
     * The last FetchMoreError given to setVariable, read by executeBindings; it is null until set.
     */
    public ListViewItem.FetchMoreError mItem;

    /**
     * Parameter order is text, title, root view, button, which differs from the field order, so
     * callers must pass the views in exactly this sequence.
     */
    public ItemImpossiblyFastNextPageErrorBinding(View _root, TextView nextPageErrorIssuesText, TextView nextPageErrorIssuesTitle, ConstraintLayout nextPageErrorView, MaterialButton nextPageErrorBtnTryAgain, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.nextPageErrorBtnTryAgain = nextPageErrorBtnTryAgain;
        this.nextPageErrorIssuesText = nextPageErrorIssuesText;
        this.nextPageErrorIssuesTitle = nextPageErrorIssuesTitle;
        this.nextPageErrorView = nextPageErrorView;
    }
}
