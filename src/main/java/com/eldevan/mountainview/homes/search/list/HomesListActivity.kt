/*
 * Hosts the homes list screen: it quits early when its navigation scope is invalid, otherwise
 * prepares Google Maps and puts a HomesListFragment into the content container. The activity's
 * context id goes to the fragment as an argument.
 */
package com.eldevan.mountainview.homes.search.list

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.google.android.gms.maps.MapsInitializer
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.homes.core.tracking.HomesEntryMarker
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import org.koin.android.ext.android.getKoin

class HomesListActivity : HopperCoreActivity(), HomesEntryMarker, RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    /**
     * Runs at construction, so initialize gets this activity and a Koin-resolved Logger before
     * onCreate.
     */
    init {
        initialize(this, getKoin().get<Logger>())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here means no layout, Maps setup or fragment is created for a scope that is no
        // longer valid.
        if (isScopeInvalid()) {
            finish()
            return
        }

        setContentView(R.layout.activity_homes_generic)

        // The key matches the one HomesListCoordinatorImpl puts on the intents it starts, so all
        // these screens carry the same context id.
        val bundle = Bundle()
        bundle.putString("contextIdKey", getContextId())

        // Initialised before the fragment is attached, so map views inside the list find the Maps
        // SDK ready.
        MapsInitializer.initialize(getApplicationContext())

        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        val fragment = HomesListFragment()

        fragment.arguments = bundle

        // Replace rather than add, so whatever fragment sits in R.id.content is swapped out
        // instead of stacked under the new one.
        fragmentTransaction.replace(R.id.content, fragment)
        fragmentTransaction.commit()
    }

}
