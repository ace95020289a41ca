/*
 * Finishes the activity on any dialog button click, ignoring which button and which dialog.
 */
package com.eldevan.sso_views

import android.content.DialogInterface

private class FinishOnClickListener(
  private val activity: GoogleLoginWrapperActivity
) : DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface?, which: Int) = activity.finish()

}
