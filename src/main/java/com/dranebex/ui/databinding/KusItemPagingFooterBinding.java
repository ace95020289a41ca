/*
 * Binds the paging footer row, a LinearLayout holding an error message, a progress bar and a retry
 * button. Both inflate overloads end in bind, which resolves the three children in a fixed order
 * and builds the binding only when all are present, so its fields are never null.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemPagingFooterBinding implements ViewBinding {
    @NonNull
    public final TextView errorMsg;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button retryButton;
    @NonNull
    private final LinearLayout rootView;

    private KusItemPagingFooterBinding(@NonNull LinearLayout rootView2, @NonNull TextView errorMsg2, @NonNull ProgressBar progressBar2, @NonNull Button retryButton2) {
        this.rootView = rootView2;
        this.errorMsg = errorMsg2;
        this.progressBar = progressBar2;
        this.retryButton = retryButton2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KusItemPagingFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static KusItemPagingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params; the view is added to it below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.kus_item_paging_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusItemPagingFooterBinding bind(@NonNull View rootView2) {
        // i always holds the id of the lookup just made, so when a child is missing the exception
        // names that first missing id. For example, if error_msg is found but progress_bar is not,
        // the message names progress_bar and retry_button is never looked up.
        int i = R.id.error_msg;
        TextView errorMsg2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
        if (errorMsg2 != null) {
            i = R.id.progress_bar;
            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView2, i);
            if (progressBar2 != null) {
                i = R.id.retry_button;
                Button retryButton2 = (Button) ViewBindings.findChildViewById(rootView2, i);
                if (retryButton2 != null) {
                    return new KusItemPagingFooterBinding((LinearLayout) rootView2, errorMsg2, progressBar2, retryButton2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
