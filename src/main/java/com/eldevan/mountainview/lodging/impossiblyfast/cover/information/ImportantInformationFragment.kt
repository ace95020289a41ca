/*
 * Shows a screen of important information: it inflates a data-bound layout, sets up a
 * back-navigating toolbar, then pushes every state emitted by the injected view model into the
 * binding. The binding must exist before the observer starts, which holds because onCreateView
 * runs before onViewCreated.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.FragmentCoverInformationBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ImportantInformationFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it before then throws.
     */
    lateinit var binding: FragmentCoverInformationBinding
    /**
     * The fragment itself is passed to the Koin factory so the view model can be scoped to this
     * fragment; injection is lazy and runs on first access.
     */
    val viewModel: ImportantInformationViewModel by inject { parametersOf(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here because the fragment manager adds the returned root
        // view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cover_information,
            container,
            false,
        )
        val accentColor = ResourcesCompat.getColor(resources, R.color.accent_color, null)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_system_backandroid)
            setNavigationIconTint(accentColor)
            // If the fragment is detached, activity is null and the tap does nothing.
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle so updates stop when the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.state.observe(viewLifecycleOwner, this::onStateChange)
    }

    private fun onStateChange(state: ImportantInformationView.State) {
        binding.setState(state)
    }
}
