/*
 * Dismisses the upgrade dialog without cancelling, so cancel listeners never fire.
 */
package com.eldevan.common.loader

import android.content.DialogInterface

internal object DismissUpgradeRequiredDialog : (DialogInterface) -> Unit {
    override fun invoke(di: DialogInterface) = di.dismiss()
}
