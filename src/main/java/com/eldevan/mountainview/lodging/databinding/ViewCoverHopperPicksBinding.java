/*
 * Declares the title and more-info text handles for a picks section and its item variable; the
 * constructor takes the root first and the binding component last.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.HopperPickSectionItem;

public abstract class ViewCoverHopperPicksBinding extends ViewDataBinding {
    @NonNull
    public final TextView hopperPicksMoreInfo;

    @NonNull
    public final TextView hopperPicksTitle;

    /**
     * Set by the subclass's setVariable and read there to drive the root's visibility.
     */
    public HopperPickSectionItem mItem;

    public ViewCoverHopperPicksBinding(View _root, TextView hopperPicksMoreInfo, TextView hopperPicksTitle, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.hopperPicksMoreInfo = hopperPicksMoreInfo;
        this.hopperPicksTitle = hopperPicksTitle;
    }
}
