/*
 * Singleton function object that cancels whichever dialog it receives.
 */
package com.eldevan.air.pricefreeze.refund

import android.content.DialogInterface

object DialogCancelAction : (DialogInterface) -> Unit {
    override fun invoke(di: DialogInterface) {
        di.cancel()
    }

}
