/*
 * Opens the ground autocomplete screen as a fragment over the activity's content view, and closes
 * it by popping the fragment back stack.
 */
package com.eldevan.mountainview.ground.autocomplete

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.eldevan.ground.api.R
import com.eldevan.ground.autocomplete.GroundAutocompleteNavigator
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.navigation.Navigator

class GroundAutocompleteNavigatorImpl(
    val activity: AppCompatActivity,
    val contextId: String,
) : GroundAutocompleteNavigator, Navigator {

    override fun startAutocomplete(showBack: Boolean) {
        present(fragment = GroundAutocompleteFragment().apply {
            // ArgumentsInitializer fills the fragment's Bundle from the context id and the
            // showBack flag.
            arguments = Bundle().apply(ArgumentsInitializer(contextId, showBack))
        })
    }

    private fun present(fragment: Fragment) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        // The arguments are, in order: enter slides in from the bottom, exit does nothing visible,
        // 0 gives pop-enter no animation, and pop-exit slides out to the bottom.
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.no_op, 0, R.anim.slide_out_bottom)
        transaction.addToBackStack("GroundAutocompleteFragment")
        // Because the replace is on the back stack, popping it brings the previous content back.
        transaction.replace(android.R.id.content, fragment, "GroundAutocompleteFragment")
        transaction.commit()
    }

    override fun onClose(
        navigationPresentation: NavigationPresentation,
    ) {
        // This pops the newest back stack entry whatever it is; navigationPresentation is ignored.
        activity.supportFragmentManager.popBackStack()
    }
}
