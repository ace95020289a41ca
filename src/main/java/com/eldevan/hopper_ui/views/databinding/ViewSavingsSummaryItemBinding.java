/*
 * Declares the binding for the savings summary item layout. It holds references to five of its
 * views and the current SavingsSummaryItem, and leaves setItem to a subclass. inflate builds an
 * instance from R.layout.view_savings_summary_item using the default binding component.
 */
package com.eldevan.hopper_ui.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.hopper_ui.views.R;
import com.eldevan.hopper_ui.views.savingsummary.SavingsSummaryItem;

public abstract class ViewSavingsSummaryItemBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;
    @NonNull
    public final TextView summaryItemCtaText;
    @NonNull
    public final TextView summaryItemDescription;
    @NonNull
    public final ImageView summaryItemIcon;
    @NonNull
    public final TextView summaryItemTitle;
    /**
     * The subclass's setItem writes this field and its executeBindings reads it.
     */
    public SavingsSummaryItem mItem;

    public abstract void setItem(SavingsSummaryItem item);

    /**
     * The parameter order differs from the field order, so subclasses must pass each view in the
     * right slot rather than in layout order.
     */
    public ViewSavingsSummaryItemBinding(View _root, View emptyView, ImageView summaryItemIcon, TextView summaryItemCtaText, TextView summaryItemDescription, TextView summaryItemTitle, Object _bindingComponent) {
        // The trailing 0 is the count of observed local fields; none are tracked, which fits the
        // subclass's onFieldChange always returning false.
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.summaryItemCtaText = summaryItemCtaText;
        this.summaryItemDescription = summaryItemDescription;
        this.summaryItemIcon = summaryItemIcon;
        this.summaryItemTitle = summaryItemTitle;
    }

    @NonNull
    public static ViewSavingsSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the new view is added to root follows attachToRoot, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_savings_summary_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
