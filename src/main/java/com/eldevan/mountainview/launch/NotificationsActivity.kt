/*
 * Shows the inbox fragment in its own screen with a close button and a notifications title.
 * Callers get the launch intent from the companion. On creation the screen sets its layout, gives
 * the fragment its own context id and swaps the fragment into the content container.
 */
package com.eldevan.mountainview.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.eldevan.mountainview.R
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.fragments.homescreen.inbox.InboxSavedItemFragment
import com.eldevan.navigation.getContextId

class NotificationsActivity : HopperAppCompatActivity() {

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, NotificationsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)
        val fragment = InboxSavedItemFragment().apply {
            // Keeps any arguments the fragment already has and only creates a bundle when there
            // are none.
            val args = arguments ?: Bundle().also { arguments = it }
            args.putString("contextIdKey", this@NotificationsActivity.getContextId())
        }
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.activity_notifications_content, fragment)
            .commit()
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Close)
        supportActionBar?.title = getString(R.string.notifications)

    }
}
