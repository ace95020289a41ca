/*
 * Shows a piece of tip text on a modal screen: callers build the launch intent with intent(), and
 * onCreate reads the text back from the extras, merged with any saved state, to build the view and
 * its toolbar.
 */
package com.eldevan.mountainview.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.views.TipInformationView
import org.jetbrains.anko.setContentView

class TipInformationActivity : HopperAppCompatActivity() {

    companion object {
        const val textKey = "TipInformationText"

        fun intent(context: Context, text: String) : Intent {
            return Intent(context, TipInformationActivity::class.java).putExtra(textKey, text)
        }
    }

    lateinit var text: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var bundle = intent.extras!!
        savedInstanceState?.run(bundle::putAll)
        // Both !! assertions throw if the activity was started without extras or without this key,
        // so launch it through intent().
        text = bundle.getString(textKey)!!
        
        val tipView = TipInformationView(text)
        tipView.setContentView(this)

        setSupportActionBar(tipView.toolbar)
    }

    override val transitionStyle = TransitionStyle.Modal

}
