/*
 * Holds the views of one breakdown section, including a RecyclerView for its lines, and mItem, the
 * PriceBreakdown.BreakdownSection shown. The static inflate builds the binding from
 * R.layout.item_breakdown_section.
 */
package com.eldevan.mountainview.lodging.databinding;

import com.eldevan.mountainview.lodging.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.payment.viewmodel.PriceBreakdown;

public abstract class ItemBreakdownSectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView disclaimer;
    @NonNull
    public final RecyclerView sectionLinesRecyclerview;
    @NonNull
    public final TextView sectionTitle;
    @NonNull
    public final TextView title;
    public PriceBreakdown.BreakdownSection mItem;

    public ItemBreakdownSectionBinding(Object obj, View view, TextView disclaimer, RecyclerView sectionLinesRecyclerview, TextView sectionTitle, TextView title) {
        // No observable fields are registered, so the views change only on explicit rebinds.
        super(obj, view, 0);
        this.disclaimer = disclaimer;
        this.sectionLinesRecyclerview = sectionLinesRecyclerview;
        this.sectionTitle = sectionTitle;
        this.title = title;
    }

    /**
     * Inflates the section layout with the default DataBindingComponent; root and attachToRoot act
     * as in LayoutInflater.inflate, and inflateInternal creates the binding for that layout id.
     */
    @NonNull
    public static ItemBreakdownSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemBreakdownSectionBinding>inflateInternal(inflater, R.layout.item_breakdown_section, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
