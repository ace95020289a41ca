/*
 * Wraps a plain lambda as a View.OnClickListener and calls it on every click, ignoring the view.
 */
package com.eldevan.air.search.prediction

import android.view.View

private class OnClickAction(private val onClick: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = onClick()
}
