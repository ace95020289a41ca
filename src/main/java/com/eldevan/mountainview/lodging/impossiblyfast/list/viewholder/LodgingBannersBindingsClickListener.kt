/*
 * Click listener that passes a position, fixed when it is built, to the callback instead of the
 * clicked view.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.viewholder

import android.view.View

class LodgingBannersBindingsClickListener(
    private val position: Int,
    private val onClick: (Int) -> Unit,
) : View.OnClickListener {

    override fun onClick(view: View) {
        onClick(position)
    }
}
