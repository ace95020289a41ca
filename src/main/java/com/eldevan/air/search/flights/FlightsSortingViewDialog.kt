/*
 * Subclasses BottomSheetDialog without adding behaviour, passing the context and theme straight
 * through.
 */
package com.eldevan.air.search.flights

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

class FlightsSortingViewDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
