/*
 * Declares the contract for a list row's binding. It keeps four child views of the row (a header,
 * a subtext, a more-information text and an icon) as final fields, plus the row item that was last
 * bound. Pushing an item into those views is left to a subclass through setItem.
 */
package com.eldevan.mountainview.hoppertrees.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.hoppertrees.HopperTreeRowItem;

public abstract class ItemRowHopperTreesBinding extends ViewDataBinding {

    @NonNull
    public final TextView hopperTreesHeader;

    @NonNull
    public final ImageView hopperTreesIcon;

    @NonNull
    public final TextView hopperTreesMoreInformation;

    @NonNull
    public final TextView hopperTreesSubtext;

    /**
     * The 0 passed to ViewDataBinding is the count of observable local fields, so this binding
     * listens to no bound object for changes. The views change only when an item is set or the
     * whole binding is invalidated.
     */
    public ItemRowHopperTreesBinding(View _root, ImageView hopperTreesIcon, TextView hopperTreesHeader,
                                     TextView hopperTreesMoreInformation, TextView hopperTreesSubtext, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.hopperTreesHeader = hopperTreesHeader;
        this.hopperTreesIcon = hopperTreesIcon;
        this.hopperTreesMoreInformation = hopperTreesMoreInformation;
        this.hopperTreesSubtext = hopperTreesSubtext;
    }

    public abstract void setItem(@Nullable HopperTreeRowItem item);

    public HopperTreeRowItem mItem;
}
