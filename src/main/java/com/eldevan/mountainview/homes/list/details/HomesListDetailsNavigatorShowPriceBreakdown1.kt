/*
 * Callback that writes the navigator's context id into the supplied Bundle under the
 * "contextIdKey" key.
 */
package com.eldevan.mountainview.homes.list.details

import android.os.Bundle

class HomesListDetailsNavigatorShowPriceBreakdown1(private val navigator: HomesListDetailsNavigator) : Function1<Bundle, Unit> {
    override fun invoke(p1: Bundle) {
        // The id is read on each call, so it reflects the navigator's value at invoke time.
        p1.putString("contextIdKey", navigator.contextId)
    }
}
