/*
 * Declares the binding for the VIP support grid fragment. It holds four bound views from the
 * layout (body, benefit grid, title and subtitle) and keeps the GridVipSupport item in mItem.
 * setItem is left for a subclass to implement.
 */
package com.eldevan.help.views.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.help.views.GridVipSupport;

public abstract class FragmentGridVipSupportBinding extends ViewDataBinding {

    public GridVipSupport mItem;

    @NonNull
    public final LinearLayout body;
    @NonNull
    public final LinearLayout gridVipBenefit;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    public FragmentGridVipSupportBinding(
            Object _bindingComponent,
            View _root,
            LinearLayout body,
            LinearLayout gridVipBenefit,
            TextView subtitle,
            TextView title) {
        // The 0 is the count of observable local fields, so this binding tracks none of its own.
        super(_bindingComponent, _root, 0);
        this.body = body;
        this.gridVipBenefit = gridVipBenefit;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setItem(GridVipSupport item);

}
