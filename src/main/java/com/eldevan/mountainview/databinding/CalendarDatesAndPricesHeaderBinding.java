/*
 * Binds the calendar_dates_and_prices_header layout: a LinearLayout root that also serves as
 * calendarLegend, and a PricingLegendView child. Both inflate overloads end in bind. bind takes
 * the root directly and finds only the pricing legend by id, so getRoot() and calendarLegend
 * return the same object.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.PricingLegendView;

public final class CalendarDatesAndPricesHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout calendarLegend;

    @NonNull
    public final PricingLegendView priceLegend;

    private CalendarDatesAndPricesHeaderBinding(@NonNull LinearLayout rootView,
                                                @NonNull LinearLayout calendarLegend, @NonNull PricingLegendView priceLegend) {
        this.rootView = rootView;
        this.calendarLegend = calendarLegend;
        this.priceLegend = priceLegend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarDatesAndPricesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams come from the root's layout attributes at inflate
        // time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarDatesAndPricesHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only when attachToParent is true, and that path throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.calendar_dates_and_prices_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarDatesAndPricesHeaderBinding bind(@NonNull View rootView) {
        // The root is used directly because findChildViewById never returns the root itself. The
        // cast fails with ClassCastException before any lookup if the root is not a LinearLayout.
        LinearLayout calendarLegend = (LinearLayout) rootView;

        int id;
        missingId: {
            // The resource id is price_legend while the field is priceLegend. It is the only
            // lookup, so a failure always reports this id.
            id = R.id.price_legend;
            PricingLegendView priceLegend = ViewBindings.findChildViewById(rootView, id);
            if (priceLegend == null) {
                break missingId;
            }

            return new CalendarDatesAndPricesHeaderBinding((LinearLayout) rootView, calendarLegend,
                    priceLegend);
        }
        // getResourceName gives the package:type/entry name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
