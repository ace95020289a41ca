/*
 * Opens the screens reachable from a wishlist details screen: a settings bottom sheet, a search
 * configuration picker and a homes list details screen. Each one is handed a context id under the
 * "contextIdKey" key.
 */
package com.eldevan.mountainview.homes.wishlist.details

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.homes.list.details.HomesListDetailsActivity
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerActivity
import com.eldevan.mountainview.homes.search.configuration.picker.model.PickerSettings
import com.eldevan.mountainview.homes.wishlist.settings.HomesWishlistSettingsBottomSheetDialog
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.arguments

class HomesWishlistDetailsNavigator(
    val activity: AppCompatActivity,
    val activityStarter: ActivityStarter,
    val contextId: String
) {

    /**
     * The dialog's class name is passed to show as the fragment tag.
     */
    fun openSettings() {
        val dialog = HomesWishlistSettingsBottomSheetDialog().apply {
            arguments {
                putString("contextIdKey", contextId)
            }
        }
        dialog.show(
            activity.supportFragmentManager,
            HomesWishlistSettingsBottomSheetDialog::class.java.name,
        )
    }

    /**
     * The picker receives the contextId given to this navigator's constructor.
     */
    fun openConfigurationPicker(settings: PickerSettings.TwoTabs) {
        val intent = SearchConfigurationPickerActivity.intent(activity, settings)
            .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    /**
     * This contextId parameter shadows the constructor property, so the details screen gets the
     * caller's id, not the navigator's own.
     */
    fun openHomesDetails(contextId: String) {
        val intent = HomesListDetailsActivity.intent(activity)
            .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }
}
