/*
 * Wraps a lambda as a click listener that runs it on every click.
 */
package com.eldevan.air.cancel.error

import android.view.View

class CancellationErrorFragmentOnClickListener(private val action: () -> Unit ) : View.OnClickListener {
    override fun onClick(v: View?) {
        action()
    }

}
