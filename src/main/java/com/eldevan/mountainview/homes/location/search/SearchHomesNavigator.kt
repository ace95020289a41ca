/*
 * Builds navigation for the home search flow from a host activity. One method returns a ready
 * Intent for the homes list without launching it. The other launches the configuration picker
 * through the injected starter. Both put the same contextId under the "contextIdKey" extra.
 */
package com.eldevan.mountainview.homes.location.search

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerActivity
import com.eldevan.mountainview.homes.search.configuration.picker.model.PickerSettings
import com.eldevan.mountainview.homes.search.list.HomesListActivity
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator

class SearchHomesNavigator(@JvmField val activity: AppCompatActivity, @JvmField val activityStarter: ActivityStarter, @JvmField val contextId: String) : Navigator {

    fun listScreenIntent(addToRecentSearches: Boolean): Intent {
        return Intent(activity, HomesListActivity::class.java).apply {
            // With CLEAR_TOP, if a HomesListActivity is already in the task, the activities above
            // it are finished rather than stacking a second list.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("add_to_recent_searches_key", addToRecentSearches)
            putExtra("contextIdKey", contextId)
        }
    }

    fun openConfigurationPicker(settings: PickerSettings) {
        val intent = SearchConfigurationPickerActivity.intent(activity, settings ).putExtra("contextIdKey", contextId)
        // The launch goes through activityStarter rather than calling the activity directly.
        activityStarter.startActivity(intent, null)
    }
}
