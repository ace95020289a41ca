/*
 * Base contact-airline screen whose subclasses supply the view model. After creation, it gives the
 * layout binding a time formatter, passes only Loaded states to the binding, and sends each effect
 * to consume, which subclasses may override. By default, the copy effect puts the airline
 * reference on the clipboard, and the trip-details effect does nothing.
 */
package com.eldevan.selfserve.contactairline

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.androidktx.mapNotNull
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.selfserve.R
import com.eldevan.selfserve.databinding.ActivityContactAirlineBinding

abstract class ContactAirlineActivity : HopperCoreActivity() {

    lateinit var bindings: ActivityContactAirlineBinding

    final override val transitionStyle: TransitionStyle = TransitionStyle.Push

    abstract val viewModel: ContactAirlineViewModel

    open fun consume(effect: Effect) {
        when (effect) {
            is Effect.ViewTripDetails -> { }
            is Effect.CopyAndGoToAirlineWebsite -> {
                val clipboard =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(getString(R.string.clip_data_locator), effect.reference.value)
                clipboard.setPrimaryClip(clip)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets bindings, which onPostCreate reads after onCreate returns; without this, the
        // lateinit access throws.
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_contact_airline)
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        bindings.setTimeFormatter(TimeFormatter(this))

        viewModel.state
            .mapNotNull { it as? State.Loaded }
            .observe(this) { bindings.setState(it) }

        // Every effect must be non-null here; a null value throws.
        viewModel.effect.observe(this) { consume(it!!) }
    }
}
