/*
 * Declares the views of a guest-count row (a title, a subtitle, the current value, and decrease
 * and increase buttons) plus the GuestSelectionRow that ItemGuestCountSelectionBindingImpl reads
 * when binding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestSelectionRow;

public abstract class ItemGuestCountSelectionBinding extends ViewDataBinding {
    public ItemGuestCountSelectionBinding(Object bindingComponent, View root, AppCompatImageButton decrease, AppCompatImageButton increase, TextView subtitle, TextView title, TextView value) {
        // Zero local fields: no observable fields are watched, only the row set as a variable.
        super(bindingComponent, root, 0);
        this.decrease = decrease;
        this.increase = increase;
        this.subtitle = subtitle;
        this.title = title;
        this.value = value;
    }

    @NonNull
    public final AppCompatImageButton decrease;
    @NonNull
    public final AppCompatImageButton increase;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    public GuestSelectionRow mRow;
}
