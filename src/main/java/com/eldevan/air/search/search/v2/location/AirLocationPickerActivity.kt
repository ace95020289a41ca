/*
 * Hosts AirLocationPickerFragment and copies the picker's intent extras into the fragment's
 * arguments along with the Koin scope id. When the context id is missing or its scope is gone, the
 * activity finishes instead. On recreation it adds nothing, since the fragment manager restores
 * the existing fragment.
 */
package com.eldevan.air.search.search.v2.location

import android.os.Bundle
import com.eldevan.air.search.search.SearchRoute
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.navigation.getContextId
import org.joda.time.LocalDate
import org.koin.android.ext.android.getKoin

class AirLocationPickerActivity : HopperCoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only proceed when the context id resolves to a live Koin scope; otherwise close.
        this.getContextId()?.takeIf { getKoin().getScopeOrNull(it) != null }?.let { scopeId ->
            if (savedInstanceState == null) {

                // FLIGHT_NUMBER is forwarded as SLICE_NUMBER. The hasExtra check leaves an absent
                // extra as null so no key is written, and the -1 default only appears if the extra
                // is not an int.
                val sliceNumber =
                    if (intent.hasExtra("FLIGHT_NUMBER")) intent.getIntExtra("FLIGHT_NUMBER", -1) else null
                val route =
                    if (intent.hasExtra("EXISTING_ROUTE")) intent.getParcelableExtra<SearchRoute>("EXISTING_ROUTE") else null
                // This is null when the extra is absent, so STARTING_DATE is then left out.
                val startingDate =
                    if (intent.hasExtra("STARTING_DATE")) intent.getLongExtra("STARTING_DATE", 0L) else null
                // The epoch-millis start date goes through LocalDate and back via toDate(), so it
                // reaches the fragment as the start of that day in the default time zone. For
                // example, a mid-afternoon timestamp becomes that day's local midnight.
                val localDate = startingDate?.let { LocalDate(it) }

                val airLocationPickerFragment = AirLocationPickerFragment()

                val bundle = Bundle().apply {
                    putString("contextIdKey", scopeId)
                    sliceNumber?.let { putInt("SLICE_NUMBER", it) }
                    route?.let { putParcelable("EXISTING_ROUTE", it) }
                    localDate?.let { putLong("STARTING_DATE", it.toDate().time) }
                }
                airLocationPickerFragment.arguments = bundle

                supportFragmentManager
                    .beginTransaction()
                    .add(android.R.id.content, airLocationPickerFragment)
                    .commit()
            }
        } ?: finish()
    }
}
