/*
 * Closes the activity when any dialog button is pressed; neither the dialog nor which is read.
 */
package com.eldevan.sso_views

import android.content.DialogInterface

private class FinishOnDialogClickListener(
  private val activity: GoogleLoginWrapperActivity
) : DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface?, which: Int) = activity.finish()

}
