package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

/**
 * Holds the heading text and the clickable content container for an Information item in the
 * policies section.
 */
public abstract class CoverPoliciesBinding extends ViewDataBinding {

    public static final int clinitFlag = 0;
    @NonNull
    public final TextView heading;
    @NonNull
    public final ConstraintLayout policyContent;
    public LodgingCoverSectionItem.Information mItem;

    /**
     * Zero local fields means nothing observable is watched. Only setItem or invalidateAll cause a
     * rebind.
     */
    public CoverPoliciesBinding(Object bindingComponent, View root, TextView heading, ConstraintLayout policyContent) {
        super(bindingComponent, root, 0);
        this.heading = heading;
        this.policyContent = policyContent;
    }

    public abstract void setItem(LodgingCoverSectionItem.Information information);
}
