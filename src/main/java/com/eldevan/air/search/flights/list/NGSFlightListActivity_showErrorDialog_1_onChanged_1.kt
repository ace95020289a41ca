/*
 * A dialog callback that ignores the dialog it receives and calls the captured error state's
 * onTryAgain.
 */
package com.eldevan.air.search.flights.list

import android.content.DialogInterface

class NGSFlightListActivity_showErrorDialog_1_onChanged_1(private val errorState: State.Error) : (DialogInterface) -> Unit  {
   override operator fun invoke(it: DialogInterface): Unit  { errorState.onTryAgain.invoke() }
}
