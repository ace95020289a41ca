/*
 * Supplies a function that writes the navigator activity's context id into a navigation Bundle.
 */
package com.eldevan.mountainview.homes.list.details.gallery

import android.os.Bundle
import com.eldevan.navigation.getContextId

internal class ShowPriceBreakdownArguments(
    private val navigator: HomesGalleryNavigator
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        // putString replaces any value already stored under "contextIdKey".
        bundle.putString("contextIdKey", navigator.activity.getContextId())
    }
}
