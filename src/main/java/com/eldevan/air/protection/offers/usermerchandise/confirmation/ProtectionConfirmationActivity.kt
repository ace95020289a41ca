/*
 * Modal host for the protection confirmation screen. It sets the confirmation layout, then on a
 * fresh start places a ProtectionConfirmationFragment in R.id.content, passing this activity's
 * context id under "contextIdKey". On restore the fragment manager recreates the existing
 * fragment, so the check prevents adding a second one.
 */
package com.eldevan.air.protection.offers.usermerchandise.confirmation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commitNow
import com.eldevan.air.protection.R
import com.eldevan.air.protection.databinding.ActivityUserMerchandiseConfirmationBinding
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.navigation.getContextId

class ProtectionConfirmationActivity : HopperCoreActivity() {

    override val transitionStyle: TransitionStyle = TransitionStyle.Modal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityUserMerchandiseConfirmationBinding
                = DataBindingUtil.setContentView(this, R.layout.activity_user_merchandise_confirmation)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        if (savedInstanceState == null) {
            // commitNow runs the transaction at once instead of queueing it, so the fragment is
            // attached before onPostCreate returns.
            supportFragmentManager.commitNow {
                // Using replace means any fragment already in R.id.content is swapped out rather
                // than stacked, and the class-name tag lets it be found by tag later.
                replace(R.id.content, ProtectionConfirmationFragment().apply {
                    // Arguments survive fragment recreation, unlike constructor parameters, so the
                    // context id stays available after a restore.
                    arguments = bundleOf(
                        "contextIdKey" to this@ProtectionConfirmationActivity.getContextId()
                    )
                }, ProtectionConfirmationFragment::class.java.simpleName)
            }
        }
    }
}
