/*
 * Shows the fragment_remoteui_single_page layout and nothing more.
 */
package com.eldevan.mountainview.launch.tabBar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.eldevan.mountainview.play.R

class HomeScreenEmptyFragment: Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds the returned view itself.
        return inflater.inflate(R.layout.fragment_remoteui_single_page, container, false)
    }
}
