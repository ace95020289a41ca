/*
 * Builds the payment screen's view: a vertical layout on the lightest grey background whose only
 * child is the shared toolbar layout.
 */
package com.eldevan.mountainview.hotels.activities

import android.view.View
import android.widget.LinearLayout
import com.eldevan.mountainview.R
import com.eldevan.mountainview.styles.Colors
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.include
import org.jetbrains.anko.verticalLayout

class ChoosePaymentUI : AnkoComponent<ChoosePaymentActivity> {
    override fun createView(ui: AnkoContext<ChoosePaymentActivity>): LinearLayout = with(ui) {
        verticalLayout {
            // Lets the layout take system window insets as padding, so the toolbar is not drawn
            // under the status bar.
            fitsSystemWindows = true
            backgroundColor = Colors.greyLightest
            include<View>(R.layout.toolbar)
        }
    }
}
