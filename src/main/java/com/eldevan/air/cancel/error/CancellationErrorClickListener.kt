/*
 * Wraps a no-argument lambda as a View click listener, invoked per click.
 */
package com.eldevan.air.cancel.error

import android.view.View

class CancellationErrorClickListener(private val lambda: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        lambda.invoke()
    }
}
