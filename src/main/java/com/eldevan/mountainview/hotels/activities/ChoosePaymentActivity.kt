/*
 * Hosts the payment choice screen: the companion builds its launch intent, and onCreate sets the
 * title, the content view and a back-arrow toolbar.
 */
package com.eldevan.mountainview.hotels.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.eldevan.mountainview.R
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.setContentView

class ChoosePaymentActivity : HopperAppCompatActivity() {
    companion object {
        fun intent(context: Context) : Intent = context.intentFor<ChoosePaymentActivity>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.choose_payment)
        ChoosePaymentUI().setContentView(this)
        // This runs after setContentView, once the toolbar layout included by ChoosePaymentUI is
        // in the view hierarchy.
        setupToolbar(ToolbarNavButton.Back)
    }


}
