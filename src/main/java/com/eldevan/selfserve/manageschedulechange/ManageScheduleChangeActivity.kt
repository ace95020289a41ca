/*
 * Abstract screen that inflates the schedule-change layout, binds each Loaded state from its view
 * model and handles its effects, while subclasses supply the view model. Bindings are assigned in
 * onCreate, so observation is deferred to onPostCreate, after they exist.
 */
package com.eldevan.selfserve.manageschedulechange

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.selfserve.R
import com.eldevan.selfserve.databinding.ActivityManageScheduleChangeBinding

abstract class ManageScheduleChangeActivity : HopperCoreActivity() {

    abstract val viewModel: ManageScheduleChangeViewModel

    final override val transitionStyle: TransitionStyle = TransitionStyle.Push

    lateinit var bindings: ActivityManageScheduleChangeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindings =
            DataBindingUtil.setContentView<ActivityManageScheduleChangeBinding>(this, R.layout.activity_manage_schedule_change)
        this.bindings = bindings
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Loading states are filtered out here, so the layout keeps what it last showed until a
        // Loaded state arrives.
        viewModel.state.mapNotNull { if (it is State.Loaded) it else null }.observe(this) { bindings.setState(it) }
        viewModel.effect.observe(this, ::consume)
    }

    open fun consume(effect: Effect) {
        when (effect) {
            is Effect.CopyAndGoToAirlineWebsite -> {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The reference value goes to the clipboard as plain text labelled with the
                // locator string; this branch does not read the effect's url.
                val clipData = ClipData.newPlainText(getString(R.string.clip_data_locator), effect.reference.value)
                clipboard.setPrimaryClip(clipData)
            }
        }
    }
}
