/*
 * Base binding for a slide-selector item that shows one SingleChoice in a label view; it exposes
 * the item through a getter and an abstract setter, and inflates the item_selection_slide_selector
 * layout.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;

import com.eldevan.mountainview.lodging.impossiblyfast.model.SingleChoice;

public abstract class ItemSelectionSlideSelectorBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    public SingleChoice mItem;

    public ItemSelectionSlideSelectorBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.label = textView;
    }

    /**
     * Returns the field directly, so it reflects the last setItem even before executeBindings has
     * run.
     */
    public SingleChoice getItem() {
        return mItem;
    }

    public abstract void setItem(SingleChoice item);

    @NonNull
    public static ItemSelectionSlideSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent; attachToRoot has the same meaning as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ItemSelectionSlideSelectorBinding>inflateInternal(inflater,
                R.layout.item_selection_slide_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
