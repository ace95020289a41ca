/*
 * Dialog click listener whose onClick ignores both arguments and does nothing.
 */
package com.eldevan.mountainview.launch

import android.content.DialogInterface

class SinglePageLaunchActivityNoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
