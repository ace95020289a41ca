/*
 * Abstract binding for a team buy discount row that exposes its body and title text views and
 * declares no variables.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowTeamBuyBinding extends ViewDataBinding {
    /**
     * The argument order is the body view first, then the title view, then the binding component
     * object.
     */
    public ItemRowTeamBuyBinding(View view, TextView textView, TextView textView2, Object obj) {
        super(obj, view, 0);
        this.teamBuyDiscountBody = textView;
        this.teamBuyDiscountTitle = textView2;
    }

    @NonNull
    public final TextView teamBuyDiscountBody;
    @NonNull
    public final TextView teamBuyDiscountTitle;
}
