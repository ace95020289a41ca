/*
 * Lets the user pick a country from the sorted list in CountryCodeStore and returns its code and
 * calling code to the caller with RESULT_OK. Callers start it through intent() and read the result
 * with the two static getters, which use the same extra keys as the click handler.
 */
package com.eldevan.mountainview.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.mountainview.utils.CountryCodeStore;
import com.eldevan.mountainview.utils.Option;

import java.util.List;

public class CountryCodeSelectActivity extends HopperAppCompatActivity {
    private static final String countryCode = "CountryCode";
    private static final String countryCallingCode = "CountryCallingCode";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_select);

        // The same list backs both the adapter and the click handler, so a clicked position
        // indexes exactly the item shown there.
        List<CountryCodeStore.CountryCodeListItem> countryCodeList = CountryCodeStore.getSharedInstance().SortedCountryList;

        ListView listView = (ListView) findViewById(R.id.countryList);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra(countryCode, countryCodeList.get(position).country.code);
            intent.putExtra(countryCallingCode, countryCodeList.get(position).getCountryCode());
            setResult(RESULT_OK, intent);
            finish();
        });

        // ArrayAdapter shows each item's toString in the listText view of the row layout.
        ArrayAdapter<CountryCodeStore.CountryCodeListItem> adapter = new ArrayAdapter<>(this,
                R.layout.listview_simple_row,
                R.id.listText,
                countryCodeList);
        listView.setAdapter(adapter);
        listView.setFastScrollEnabled(true);
    }

    public static Intent intent(Context context) {
        return new Intent(context, CountryCodeSelectActivity.class);
    }

    public static Option<String> getResultCountryCode(Intent intent) {
        return Option.of(intent.getStringExtra(countryCode));
    }

    public static Option<Integer> getResultCountryCallingCode(Intent intent) {
        // hasExtra is checked first because getIntExtra would otherwise return the default 0,
        // which a caller could not tell apart from a real value.
        if (intent.hasExtra(countryCallingCode)) {
            return Option.of(intent.getIntExtra(countryCallingCode, 0));
        } else {
            return Option.none();
        }
    }

    @Override
    protected TransitionStyle getTransitionStyle() {
        return TransitionStyle.Modal;
    }
}
