/*
 * Declares the binding for one VIP support card, holding an accessory TextView, a benefits
 * LinearLayout and the GridVipSupportCard item in mItem.
 */
package com.eldevan.help.views.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.help.views.GridVipSupport;

public abstract class GridVipSupportCardBinding extends ViewDataBinding {

    public GridVipSupport.GridVipSupportCard mItem;

    @NonNull
    public final TextView accessory;
    @NonNull
    public final LinearLayout vipBenefits;

    /**
     * Unlike the sibling bindings, the root comes first and the binding component comes last, and
     * the benefits view comes before the accessory view; callers must pass arguments in this
     * order.
     */
    public GridVipSupportCardBinding(
            View _root,
            LinearLayout vipBenefits,
            TextView accessory,
            Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.accessory = accessory;
        this.vipBenefits = vipBenefits;
    }

    public abstract void setItem(GridVipSupport.GridVipSupportCard item);

}
