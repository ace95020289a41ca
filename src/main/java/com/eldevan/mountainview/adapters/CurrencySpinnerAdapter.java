/*
 * Backs a currency spinner that puts a preferred block above the full list sorted by display name.
 * The block holds the current currency first, then the major codes. The closed view shows only the
 * code, in link style with end padding. Drop-down rows show the display name, and both kinds of
 * view use the same row layout.
 */
package com.eldevan.mountainview.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.v2.currency.SupportedCurrency;
import com.eldevan.mountainview.utils.HopperCurrency;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public class CurrencySpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private final List<SupportedCurrency> currencies;

    public CurrencySpinnerAdapter(List<SupportedCurrency> currencies, HopperCurrency hopperCurrency) {
        final List<SupportedCurrency> sortedCurrencies = CollectionsKt.sortedBy(currencies, SupportedCurrency::displayName);
        final Set<String> majorCurrencies = SetsKt.setOf("USD", "CAD", "EUR", "GBP");
        // Keeps the major codes in display-name order and leaves out the current currency, so that
        // currency is not shown twice at the top.
        final List<SupportedCurrency> conventionalCurrencies = CollectionsKt.filter(sortedCurrencies, c -> majorCurrencies.contains(c.code()) && !c.code().equals(hopperCurrency.getCurrencyCode()));

        // With a single currency this yields null, so that currency appears only once, in the
        // sorted list.
        final SupportedCurrency notificationSetCurrency = CollectionsKt.firstOrNull(sortedCurrencies, c -> hopperCurrency.getCurrencyCode().equals(c.code()) && sortedCurrencies.size() > 1);
            // Promoted entries also stay in the sorted list. For example, with current JPY among
            // EUR, JPY and USD, the count is 1 + 2 + 3 = 6 rows.
            this.currencies = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOfNotNull(notificationSetCurrency), conventionalCurrencies), sortedCurrencies);
    }

    @Override
    public int getCount() {
        return currencies.size();
    }

    @Override
    public Object getItem(int paramInt) {
        return currencies.get(paramInt);
    }

    @Override
    public long getItemId(int paramInt) {
        // Ids come from the code's hash, so a currency listed twice has the same id in both rows.
        return currencies.get(paramInt).code().hashCode();
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        // Starts from the drop-down row, then replaces its text with the code and changes its
        // style.
        View dropDownView = getDropDownView(paramInt, paramView, paramViewGroup);

        TextView textView = dropDownView.findViewById(R.id.text1);
        TextViewCompat.setTextAppearance(textView, R.style.BodyCopy_Medium_Link);
        textView.setText(((SupportedCurrency) getItem(paramInt)).code());

        int spinner_end_padding = paramViewGroup.getContext().getResources().getDimensionPixelOffset(R.dimen.spinner_end_padding);
        dropDownView.setPadding(0, 0, spinner_end_padding, 0);
        return dropDownView;
    }

    @Override
    public View getDropDownView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        if (paramView == null) {
            paramView = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.setting_spinner_item, paramViewGroup, false);
        }
        SupportedCurrency currency = (SupportedCurrency) getItem(paramInt);
        ((TextView) paramView.findViewById(R.id.text1)).setText(currency.displayName());
        return paramView;
    }
}
