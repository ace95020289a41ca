/*
 * Hosts the search picker as a modal screen. onCreate stops early when the navigation scope is
 * invalid; otherwise it inflates a generic container and places a
 * SearchConfigurationPickerFragment in it, passing the context id so the fragment can resolve its
 * scoped dependencies. Callers build the launch intent with intent, which carries PickerSettings
 * as an extra.
 */
package com.eldevan.mountainview.homes.search.configuration.picker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.homes.core.tracking.HomesEntryMarker
import com.eldevan.mountainview.homes.search.configuration.picker.model.PickerSettings
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid

class SearchConfigurationPickerActivity : HopperCoreActivity(), HomesEntryMarker {

    override val transitionStyle = TransitionStyle.Modal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Finishing and returning before setContentView means no fragment is added to inject from
        // a scope that is gone.
        if (isScopeInvalid()) {
            finish()
            return
        }

        setContentView(R.layout.activity_homes_generic)
        supportFragmentManager.commit {
            // The fragment's lazy lookups throw IllegalStateException when getContextId yields
            // null, so the id must go in its arguments.
            val args = Bundle().apply { putString("contextIdKey", getContextId()) }
            replace(R.id.content, SearchConfigurationPickerFragment().apply{
                arguments = args
            })
        }
    }


    companion object {
        /**
         * putExtra accepts the settings only because PickerSettings is Parcelable or Serializable.
         */
        fun intent(context: Context, settings: PickerSettings): Intent =
            Intent(context, SearchConfigurationPickerActivity::class.java).putExtra("picker-settings-key", settings)
    }
}
