/*
 * Turns an airline code into a drawable id by building a resource name and looking it up.
 */
package com.eldevan.mountainview.utils

import android.content.Context
import com.eldevan.air.resources.AirlineResolver
import com.eldevan.remote_ui.R
import java.util.Locale

object AirlineImages : AirlineResolver {

    @JvmStatic
    fun getResCode(ctx: Context, code: String): Int {
        val resCode = ctx.resources.getIdentifier(getDrawableResourceName(code), "drawable", ctx.packageName)

        // getIdentifier returns 0 for an unmatched name, so unknown codes get the placeholder.
        return if (resCode == 0) R.drawable.airline_placeholder_icon else resCode
    }

    override fun getDrawableResourceName(airlineCode: String): String {
        // Locale.US keeps lowercasing stable, e.g. "AA" gives airline_aa_icon.
        return "airline_%s_icon".format(airlineCode.lowercase(Locale.US))
    }
}
