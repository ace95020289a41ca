/*
 * Finishes the activity when the dialog is dismissed; the dialog argument is ignored.
 */
package com.eldevan.sso_views

import android.content.DialogInterface

private class DismissFinishListener(
  private val activity: GoogleLoginWrapperActivity
) : DialogInterface.OnDismissListener {

  override fun onDismiss(dialog: DialogInterface?) = activity.finish()

}
