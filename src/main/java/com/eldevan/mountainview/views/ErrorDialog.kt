package com.eldevan.mountainview.views

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import com.eldevan.mountainview.core.R

class ErrorDialog {
    /**
     * themeOf sits in the companion because it must run before the superclass constructor.
     */
    class Builder(context: Context) : AlertDialog.Builder(context, themeOf(context)) {
        /**
         * The no-argument form that callers use: the dialog can be cancelled.
         */
        fun setCancelable(): AlertDialog.Builder = setCancelable(true)

        companion object {
            // Falls back to the regular alert dialog theme when no error theme is set
            private fun themeOf(context: Context): Int {
                val error = TypedValue()
                if (!context.theme.resolveAttribute(R.attr.errorDialogTheme, error, true)) {
                    context.theme.resolveAttribute(
                        R.attr.alertDialogTheme,
                        error,
                        true,
                    )
                }
                // If neither attribute resolves, resourceId stays 0 and AlertDialog falls back to
                // its own default theme.
                return error.resourceId
            }
        }
    }
}
