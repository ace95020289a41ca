/*
 * Country picker that hands the chosen country back to its caller. Tapping a row puts that row's
 * country code and calling code as extras on a result intent, sets RESULT_OK and closes the
 * activity.
 */
package com.eldevan.mountainview.auth.flow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.utils.CountryCodeStore;

import java.util.List;

public class CountryCodeSelectActivity extends HopperAppCompatActivity
{
    /**
     * Extra keys that EditPhoneNumFragment reads in onActivityResult.
     */
    public static final String countryCode = "CountryCode";
    public static final String countryCallingCode = "CountryCallingCode";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_country_select);
        setupToolbar(ToolbarNavButton.Close);

        // One list instance backs both the adapter and the click handler, so a click position
        // indexes the same item that row shows.
        List<CountryCodeStore.CountryCodeListItem> codes = CountryCodeStore.getSharedInstance().SortedCountryList;

        ListView listView = (ListView)findViewById(R.id.countryList);
        listView.setOnItemClickListener(
                (parent, view, position, id) ->
                {
                    Intent intent = new Intent();
                    intent.putExtra(countryCode, codes.get(position).country.code);
                    intent.putExtra(countryCallingCode, codes.get(position).getCountryCode());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
        );
        // ArrayAdapter shows each item's toString in the listText view of each row.
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.listview_simple_row, R.id.listText, codes));
        listView.setFastScrollEnabled(true);
    }
}
