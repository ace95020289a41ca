/*
 * Hands the list adapter a new country row view each time it asks for one, built from the given
 * context.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import android.content.Context;
import android.view.View;

import com.eldevan.mountainview.adapters.ObservableListAdapter;

public final class CountryItemViewFactory implements ObservableListAdapter.PreparableViewFactoryInterface {
    @Override
    public View createView(Context context) {
        return new ObservableCountrySelect.CountryItemView(context);
    }
}
