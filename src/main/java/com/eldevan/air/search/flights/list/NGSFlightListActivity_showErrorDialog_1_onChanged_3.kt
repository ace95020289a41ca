/*
 * A dialog callback with an empty body, so it does nothing with the dialog it receives.
 */
package com.eldevan.air.search.flights.list

import android.content.DialogInterface

object NGSFlightListActivity_showErrorDialog_1_onChanged_3 : (DialogInterface) -> Unit  {
   override operator fun invoke(it: DialogInterface): Unit  { }
}
