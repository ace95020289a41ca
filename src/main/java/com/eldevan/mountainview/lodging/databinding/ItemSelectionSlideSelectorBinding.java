package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.model.SingleChoice;

/**
 * Selector item exposing one label, bound to the label of a SingleChoice.
 */
public abstract class ItemSelectionSlideSelectorBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    public SingleChoice mItem;

    public ItemSelectionSlideSelectorBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.label = textView;
    }
}
