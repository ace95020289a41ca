/*
 * Holds the button, label and title views of a two-lined button item, and mItem, the ButtonView
 * shown. A subclass must implement setItem to store the item and rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ButtonView;

public abstract class ItemButtonTwoLinedBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton swipeButton;
    @NonNull
    public final TextView swipeLabel;
    @NonNull
    public final TextView swipeTitle;
    public ButtonView mItem;

    /**
     * The parameter order differs from the field order, and each argument is assigned to the field
     * of the same name.
     */
    public ItemButtonTwoLinedBinding(View view, TextView swipeLabel, TextView swipeTitle, MaterialButton swipeButton, Object obj) {
        super(obj, view, 0);
        this.swipeButton = swipeButton;
        this.swipeLabel = swipeLabel;
        this.swipeTitle = swipeTitle;
    }

    public abstract void setItem(ButtonView buttonView);
}
