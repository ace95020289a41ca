/*
 * Passes a dialog dismissal to the builder's optional onDismiss callback, along with whether a
 * button was pressed.
 */
package com.eldevan.mountainview.dialog

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

internal class DialogBuilderDismissListener(
    private val builder: DialogBuilder,
    private val isButtonPressed: Ref.BooleanRef
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        // The flag is read at dismiss time, so earlier writes through the shared Ref are seen.
        builder.onDismiss?.invoke(isButtonPressed.element)
    }
}
