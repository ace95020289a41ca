/*
 * Dialog callback that does nothing, for places that need a (DialogInterface) -> Unit.
 */
package com.eldevan.air.search.prediction

import android.content.DialogInterface

private object NoOpDialogListener : (DialogInterface) -> Unit {

    override operator fun invoke(dialog: DialogInterface) = Unit
}
