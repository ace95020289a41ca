/*
 * Supplies a (Context) -> View function that inflates the primary text layout from the given
 * context.
 */
package com.eldevan.remote_ui.android.views.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.eldevan.remote_ui.R

/**
 * Creates the Android text view.
 */
private object AndroidTextViewFactory : (Context) -> View {
    override fun invoke(androidContext: Context): View {
        // A null root means the layout's root layout_* attributes are ignored until a parent
        // supplies its own parameters.
        return LayoutInflater.from(androidContext).inflate(R.layout.item_primary_text, null)
    }
}
