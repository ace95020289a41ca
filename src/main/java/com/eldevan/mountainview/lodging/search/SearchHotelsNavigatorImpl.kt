/*
 * Carries out the hotel-search navigation actions on the host activity. It launches the location
 * picker with the context id attached as an extra and shows a dialog explaining strikethrough
 * prices. It also places the wallet fragment over the content view. The constructor hands
 * everything to the base navigator, which supplies the activity and contextId used here.
 */
package com.eldevan.mountainview.lodging.search

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.favorites.WishlistRemoteUIUtils
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.remoteui.wallet.WalletLoaderFragment
import com.eldevan.mountainview.wallet.WalletSource
import com.eldevan.remote_ui.core.models.expression.Counter

class SearchHotelsNavigatorImpl(
    contextId: String,
    activity: FragmentActivity,
    browserNavigator: BrowserNavigator,
    wishlistUtils: WishlistRemoteUIUtils
) : SearchHotelsNavigator(contextId, activity, browserNavigator, wishlistUtils) {

    override fun openLocationPickerActivity(isDestinationPicker: Boolean, searchTargetScreen: SearchTargetScreen, navigateToList: Boolean) {
        val intent = LocationPickerActivity.intent(activity, isDestinationPicker, searchTargetScreen, navigateToList)
            .putExtra("contextIdKey", contextId)
        activity.startActivity(intent)
    }

    override fun openStrikeThroughPriceDialog() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.strikethrough_price_alert_dialog)
            .setNeutralButton(com.eldevan.remote_ui.R.string.close_dialog) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun openWallet(walletViewedCounter: Counter) {
        // The fragment is added, not replaced, on top of android.R.id.content under the tag
        // "WalletRemoteUI", so the current screen stays underneath. The commit helper schedules
        // the transaction rather than running it immediately.
        activity.supportFragmentManager.commit {
            add(
                android.R.id.content,
                WalletLoaderFragment.newInstance(WalletSource.SearchHotels, walletViewedCounter),
                "WalletRemoteUI"
            )
        }
    }
}
