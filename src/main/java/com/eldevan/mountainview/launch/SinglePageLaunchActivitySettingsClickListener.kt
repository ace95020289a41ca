/*
 * Dialog listener that forwards a click on any button to the activity coordinator's settings
 * handler.
 */
package com.eldevan.mountainview.launch

import android.content.DialogInterface

class SinglePageLaunchActivitySettingsClickListener(private val owner: SinglePageLaunchActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        owner.coordinator.onSettingsClicked()
    }
}
