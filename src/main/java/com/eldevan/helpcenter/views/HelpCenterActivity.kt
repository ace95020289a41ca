/*
 * Hosts the help center screen as an abstract activity whose subclasses supply the view model, the
 * dialog factory and effect handling. onCreate inflates the data-bound layout, and onPostCreate
 * then binds Loaded states to it, shows or hides a modal loading dialog for Loading states, and
 * hands each effect to consume.
 */
package com.eldevan.helpcenter.views

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.eldevan.androidktx.mapNotNull
import com.eldevan.helpcenter.views.databinding.ActivityHelpCenterBinding
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader

abstract class HelpCenterActivity : HopperCoreActivity() {

    abstract val viewModel: HelpCenterViewModel
    abstract val runningBunnyFactory: RunningBunnyDialogFactory

    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    lateinit var bindings: ActivityHelpCenterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_help_center)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Other states cast to null and pass through mapNotNull, so the layout only receives
        // Loaded data; setting lifecycleOwner lets the binding observe that LiveData.
        bindings.setState(viewModel.state.mapNotNull { it as? State.Loaded  })
        bindings.lifecycleOwner = this

        viewModel.state.map { it is State.Loading }.observe(this, showLoadingDialog)
        viewModel.effect.observe(this) { consume(it) }
    }

    abstract fun consume(effect: Effect)

    private val showLoadingDialog: Observer<Boolean> = Observer { show ->
        dismissDialog(LOADING_DIALOG)
        if (show) runningBunnyFactory.create(LOADING_DIALOG, null, true, Loader.Behavior.Modal)
            .showNow(supportFragmentManager, LOADING_DIALOG)
    }

    companion object {
        /**
         * The shared tag lets dismissDialog find the dialog that showNow added.
         */
        private const val LOADING_DIALOG = "HelpCenterActivity.loadingFragment"
    }
}
