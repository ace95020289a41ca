package com.eldevan.mountainview.lodging.binding

import android.view.View
import com.eldevan.mountainview.lodging.impossiblyfast.map.SearchHereView

/**
 * A click listener that simply forwards the action to [searchHereView]
 */
class SearchHereClickListener(
    private val searchHereView: SearchHereView
) : View.OnClickListener {
    /**
     * Only valid while searchHereView is Ready. Any other state fails the cast.
     */
    override fun onClick(view: View?) {
        (searchHereView as SearchHereView.Ready).onClick()
    }
}
