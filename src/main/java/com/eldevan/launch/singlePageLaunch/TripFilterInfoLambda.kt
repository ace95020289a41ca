/*
 * Resolves a string resource id to its text through the held Context.
 */
package com.eldevan.launch.singlePageLaunch

import android.content.Context

class TripFilterInfoLambda(private val context: Context) : Function1<Int, String> {
    public override fun invoke(stringRes: Int): String = context.getString(stringRes)
}
