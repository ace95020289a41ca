/*
 * Renders a driver state into a LinearLayout. It inflates one select-driver row per driver, then
 * always appends a single add-driver row bound to the whole state.
 */
package com.eldevan.ground.driver

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.eldevan.ground.driver.select.State
import com.eldevan.ground.rental.R
import com.eldevan.ground.rental.databinding.ListItemNewDriverBinding
import com.eldevan.ground.rental.databinding.ListItemSelectDriverBinding

fun driversList(view: LinearLayout, state: State?) {
    val drivers = state?.drivers
    // The tag holds the hash of the last rendered list, so unchanged lists are not re-inflated
    if (view.tag != drivers.hashCode()) {
        view.removeAllViews()
        view.tag = drivers.hashCode()
        view.visibility = View.VISIBLE

        val li = LayoutInflater.from(view.context)

        // A null state or driver list skips this loop but still adds the add-driver row, whose
        // state binding is then null.
        drivers?.forEach { driver ->
            val item = DataBindingUtil.inflate<ListItemSelectDriverBinding>(li, R.layout.list_item_select_driver, view, true)
            item.item = driver
        }

        val addDriver = DataBindingUtil.inflate<ListItemNewDriverBinding>(li, R.layout.list_item_new_driver, view, true)
        addDriver.state = state
    }
}
