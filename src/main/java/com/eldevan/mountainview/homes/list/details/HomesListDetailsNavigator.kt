/*
 * Opens the screens reachable from the listing details page. A date picker is started as a
 * separate activity through ActivityStarter, and a remote UI link is shown as a fragment inside
 * the current activity. The contextId given at construction is attached to the picker intent.
 */
package com.eldevan.mountainview.homes.list.details

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerActivity
import com.eldevan.mountainview.homes.search.configuration.picker.model.NavigationMode
import com.eldevan.mountainview.homes.search.configuration.picker.model.PickerSettings
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.sso_views.SSOCoordinator
import com.eldevan.tracking.event.Trackable

class HomesListDetailsNavigator(
    val contextId: String,
    val activity: AppCompatActivity,
    val activityStarter: ActivityStarter,
    val ssoCoordinator: SSOCoordinator
) : Navigator {

    fun openHomesCalendar() {
        // Opens the picker on its dates tab with NavigationMode.CLOSE and the edit-dates title.
        // The context id is stored under the literal key contextIdKey, so the receiving side has
        // to read that same string.
        val intent = SearchConfigurationPickerActivity.intent(
            activity,
            PickerSettings.DatesTab(NavigationMode.CLOSE, R.string.edit_dates_picker_title)
        ).putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    fun openRemoteUiLink(link: JsonObject, additionalContext: Trackable) {
        // The trackable is wrapped in an AnalyticsContext for the loaded screen, and
        // NO_AUTOMATIC_OVERLAY_ON_SUBMIT is passed as the loading configuration.
        val fragment = InitialLinkLoaderFragment.newInstance(
            link,
            AnalyticsContext(additionalContext),
            loadingConfiguration = LoadingConfiguration.NO_AUTOMATIC_OVERLAY_ON_SUBMIT
        )
        // Shows the remote UI screen on top of the activity content
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "HOMES_EMPLOYEE_FEEDBACK_SCREEN")
            .addToBackStack(null)
            .commit()
    }
}
