/*
 * Binds the small list-discount header layout: a LinearLayout root holding an icon, a trailing
 * "next" image and a text label. inflate builds the view tree from its layout resource and passes
 * it to bind, while bind alone can wrap a tree inflated elsewhere. bind resolves the three
 * children by id in a fixed order. It constructs the holder only when all three are present, so
 * its public fields are non-null for callers.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.lodging.R;

public final class ViewListDiscountSmallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView hiddenRatesHeaderSmallIcon;

    @NonNull
    public final AppCompatImageView hiddenRatesHeaderSmallNext;

    @NonNull
    public final TextView listDiscountHeaderSmallLabel;

    private ViewListDiscountSmallBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView hiddenRatesHeaderSmallIcon,
            @NonNull AppCompatImageView hiddenRatesHeaderSmallNext,
            @NonNull TextView listDiscountHeaderSmallLabel) {
        this.rootView = rootView;
        this.hiddenRatesHeaderSmallIcon = hiddenRatesHeaderSmallIcon;
        this.hiddenRatesHeaderSmallNext = hiddenRatesHeaderSmallNext;
        this.listDiscountHeaderSmallLabel = listDiscountHeaderSmallLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewListDiscountSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewListDiscountSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the inflated root, not the parent,
        // which is what bind must receive. Attaching happens afterwards, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_list_discount_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewListDiscountSmallBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block replaces nested ifs. Any failed lookup jumps past the return to the
        // throw, with id still set to the view that was not found.
        missingId: {
            id = R.id.hidden_rates_header_small_icon;
            ImageView hiddenRatesHeaderSmallIcon = ViewBindings.findChildViewById(rootView, id);
            if (hiddenRatesHeaderSmallIcon == null) {
                break missingId;
            }

            id = R.id.hidden_rates_header_small_next;
            // The found view is cast to AppCompatImageView at this assignment, so a view of
            // another class with this id fails with ClassCastException.
            AppCompatImageView hiddenRatesHeaderSmallNext = ViewBindings.findChildViewById(rootView, id);
            if (hiddenRatesHeaderSmallNext == null) {
                break missingId;
            }

            id = R.id.list_discount_header_small_label;
            TextView listDiscountHeaderSmallLabel = ViewBindings.findChildViewById(rootView, id);
            if (listDiscountHeaderSmallLabel == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout.
            return new ViewListDiscountSmallBinding((LinearLayout) rootView,
                hiddenRatesHeaderSmallIcon, hiddenRatesHeaderSmallNext, listDiscountHeaderSmallLabel);
        }
        // A NullPointerException carries the full resource name; for example, it names
        // list_discount_header_small_label when only the label is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
