/*
 * Wraps a spinner's existing adapter so that position 0 is a disabled prompt row showing the
 * gender hint text, and each real item moves down one place. Every position above 0 maps to the
 * wrapped adapter at position minus one, while observers and empty checks go straight to the
 * wrapped adapter. The spinner must already have its adapter set when
 * wrapSpinnerWithPromptingAdapter is called.
 */
package com.eldevan.mountainview.booking.passengers.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.views.OpenNotifyingSpinner;

public final class PromptingSpinnerAdapter implements SpinnerAdapter, ListAdapter {

    public SpinnerAdapter adapter;
    public Context context;
    public float dropdownLeftPadding;
    public String defaultText;
    public LayoutInflater layoutInflater;

    public static void wrapSpinnerWithPromptingAdapter(OpenNotifyingSpinner spinner) {
        SpinnerAdapter spinnerAdapter = spinner.getAdapter();

        Context context = spinner.getContext();
        String hintText = context.getResources().getString(R.string.gender_hint);

        PromptingSpinnerAdapter promptingSpinnerAdapter = new PromptingSpinnerAdapter();

        promptingSpinnerAdapter.adapter = spinnerAdapter;
        promptingSpinnerAdapter.context = context;
        // Converts 8 dp to pixels; at a density of 2.0 this gives 16 px of left padding for
        // dropdown rows.
        promptingSpinnerAdapter.dropdownLeftPadding = 8 * context.getResources().getDisplayMetrics().density;
        promptingSpinnerAdapter.defaultText = hintText;

        promptingSpinnerAdapter.layoutInflater = LayoutInflater.from(context);

        spinner.setAdapter(promptingSpinnerAdapter);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        // Observers register on the wrapped adapter, so its data changes still reach the spinner.
        adapter.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        adapter.unregisterDataSetObserver(dataSetObserver);

    }

    @Override
    public int getCount() {
        int actualCount = adapter.getCount();

        // An empty wrapped adapter reports 0 rather than 1, so the prompt never appears alone; for
        // example, 2 real items give a count of 3.
        if (actualCount == 0) {
            return 0;
        } else {
            return actualCount + 1;
        }
    }

    @Override
    public Object getItem(int i) {
        // Position 0 is the prompt and has no data item; position 3 returns the wrapped item at 2.
        if (i == 0) {
            return null;
        } else {
            return adapter.getItem(i - 1);
        }
    }

    @Override
    public long getItemId(int i) {
        if (i >= 1) {
            return adapter.getItemId(i - 1);
        } else {
            // Reached for 0 or below, so the prompt's id is -1.
            return i -1;
        }
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The prompt row is built from its own layout, whose root must be a TextView for the cast
        // to succeed.
        if (position == 0) {
            View view = layoutInflater.inflate(R.layout.gender_spinner_empty_item, parent, false);
            TextView textView = (TextView) view;
            textView.setText(defaultText);
            return view;
        } else {
            View view = layoutInflater.inflate(R.layout.gender_spinner_item, parent, false);
            // Rows are inflated fresh each time and convertView is not reused.
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
            TextView textView = (TextView) view;
            // The wrapped adapter's items are cast to String, so it must hold strings.
            textView.setText((String)adapter.getItem(position -1));
            return view;
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            // In the dropdown the prompt shows as an empty View, so only the real options are
            // visible in the list.
            return new View(context);
        } else {
            // Inflate xml view
            View view = layoutInflater.inflate(R.layout.gender_spinner_item, parent, false);
            TextView textView = (TextView) view;

            // Set display text
            textView.setText((String)adapter.getItem(position -1));

            // Set display options
            textView.setGravity(Gravity.CENTER_VERTICAL);

            // A fixed 40 dp row height; at a density of 3.0 this is 120 px.
            float cellHeight = 40 * context.getResources().getDisplayMetrics().density;
            textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) cellHeight));
            textView.setPadding((int)dropdownLeftPadding, 0, 0, 0);
            return textView;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type is reported for all rows.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    @Override
    public boolean areAllItemsEnabled() {
        // False because the prompt row at position 0 is disabled.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only the prompt can't be picked; every real item stays selectable.
        return (position != 0);
    }
}
