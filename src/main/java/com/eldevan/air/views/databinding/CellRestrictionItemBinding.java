/*
 * Abstract view binding for one restriction row. It holds the row's icon, info-link frame, title
 * and subtitle views, plus the Restriction item that a subclass binds into them through setItem.
 */
package com.eldevan.air.views.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.views.restrictions.SliceRestrictionsState;

public abstract class CellRestrictionItemBinding extends ViewDataBinding {

    /**
     * Null is allowed, and the subclass then feeds null to every view helper.
     */
    public SliceRestrictionsState.Restriction mItem;
    @NonNull
    public final ImageView restrictionIcon;
    @NonNull
    public final FrameLayout restrictionInfoLink;
    @NonNull
    public final TextView restrictionSubtitle;
    @NonNull
    public final TextView restrictionTitle;

    public CellRestrictionItemBinding(Object _bindingComponent, View _root,
                                      ImageView restrictionIcon, FrameLayout restrictionInfoLink,
                                      TextView restrictionSubtitle, TextView restrictionTitle) {
        // Zero local fields, so nothing is observed and the subclass's onFieldChange ignores every
        // change.
        super(_bindingComponent, _root, 0);
        this.restrictionIcon = restrictionIcon;
        this.restrictionInfoLink = restrictionInfoLink;
        this.restrictionSubtitle = restrictionSubtitle;
        this.restrictionTitle = restrictionTitle;
    }

    public abstract void setItem(SliceRestrictionsState.Restriction item);

}
