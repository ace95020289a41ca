/*
 * Declares the binding contract for the policies entry: a heading TextView, the ConstraintLayout
 * that holds it, and the bound Information item. inflate uses the default binding component.
 * getItem returns null until setItem has run.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

public abstract class CoverPoliciesBinding extends ViewDataBinding {

    public static final int clinitFlag = 0;
    @NonNull
    public final TextView heading;
    @NonNull
    public final ConstraintLayout policyContent;
    public LodgingCoverSectionItem.Information mItem;

    /**
     * Registers 0 local fields, so no observable field can trigger a rebind.
     */
    public CoverPoliciesBinding(Object bindingComponent, View root, TextView heading, ConstraintLayout policyContent) {
        super(bindingComponent, root, 0);
        this.heading = heading;
        this.policyContent = policyContent;
    }

    /**
     * Implementations store the item and request a rebind.
     */
    public abstract void setItem(LodgingCoverSectionItem.Information information);

    @Nullable
    public LodgingCoverSectionItem.Information getItem() {
        return mItem;
    }

    @NonNull
    public static CoverPoliciesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The binder mapper picks the implementation from the tag of cover_policies.
        return ViewDataBinding.<CoverPoliciesBinding>inflateInternal(inflater, R.layout.cover_policies, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
