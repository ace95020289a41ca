/*
 * Base activity for the merchandise flow. It sets the shared layout through data binding in
 * onCreate, then in onPostCreate asks the subclass to load its first screen on a fresh start.
 * Subclasses supply only loadInitialScreen, because the transition style and onPostCreate are
 * final.
 */
package com.eldevan.air.protection.offers.usermerchandise

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.air.protection.R
import com.eldevan.air.protection.databinding.ActivityUserMerchandiseBinding
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle

abstract class UserMerchandiseActivity : HopperCoreActivity() {

    final override val transitionStyle: TransitionStyle = TransitionStyle.Push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view is set here, before onPostCreate runs, so loadInitialScreen always
        // finds the view hierarchy in place.
        val binding: ActivityUserMerchandiseBinding
                = DataBindingUtil.setContentView(this, R.layout.activity_user_merchandise)
    }

    /**
     * Final so subclasses cannot bypass the restore check; they hook in through loadInitialScreen
     * instead.
     */
    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Only load the first screen on a fresh start, not when restoring state.
        if (savedInstanceState == null) {
            loadInitialScreen()
        }
    }

    abstract fun loadInitialScreen()
}
