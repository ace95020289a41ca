/*
 * Closes the given sort options dialog whenever the view it listens to is clicked.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import android.view.View

class DismissOnClickListener(private val dialog: SortOptionsDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
