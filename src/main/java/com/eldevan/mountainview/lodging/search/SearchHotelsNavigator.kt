/*
 * Base for search navigation tied to one activity: subclasses supply how the price dialog,
 * location picker and wallet are opened, while the favorites intent is shared here.
 */
package com.eldevan.mountainview.lodging.search

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.favorites.FavoritesListActivity
import com.eldevan.mountainview.lodging.favorites.WishlistRemoteUIUtils
import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.core.models.expression.Counter

abstract class SearchHotelsNavigator(
    val contextId: String,
    val activity: FragmentActivity,
    val browserNavigator: BrowserNavigator,
    val wishlistUtils: WishlistRemoteUIUtils
) : Navigator {

    /**
     * Built once at construction from activity and contextId, so the favorites screen always
     * receives this navigator's context id under the "contextIdKey" extra.
     */
    val hotelFavoritesIntent: Intent =
        Intent(activity, FavoritesListActivity::class.java).putExtra("contextIdKey", contextId)

    abstract fun openStrikeThroughPriceDialog()

    abstract fun openLocationPickerActivity(requestSpecificLocation: Boolean, searchTargetType: SearchTargetScreen, searchTarget: Boolean)

    abstract fun openWallet(counter: Counter)

}
