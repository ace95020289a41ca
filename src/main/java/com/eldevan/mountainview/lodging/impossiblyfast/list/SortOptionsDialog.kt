/*
 * Bottom sheet dialog for sort options, built with a theme resource supplied by the caller.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

class SortOptionsDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
