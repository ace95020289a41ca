/*
 * Shows a lodging guest-count picker, built with Compose inside a data-binding layout. Each time
 * the view model emits a new state, the fragment turns the adult and child rows into
 * SelectionRowData and the child ages into age picks. It resolves text against the host activity.
 * It then passes this data, together with the state's callbacks, to GuestSelectionUI. The binding
 * must be inflated in onCreateView before onViewCreated starts observing, because the compose view
 * is reached through it.
 */
package com.eldevan.mountainview.lodging.search.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.toStringOrEmpty
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.FragmentGuestCountSelectionComposeBinding
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestCountSelectionViewModel
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestSelectionRow
import com.eldevan.mountainview.lodging.search.guest.viewmodel.toChildAgePick
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

class GuestCountSelectionFragment : Fragment() {


    private lateinit var binding: FragmentGuestCountSelectionComposeBinding


    private val viewModel: GuestCountSelectionViewModel by unsafeInjectScoped(
        scopeId = lazy {
            // The scope id is computed only on first access of viewModel; if getContextId returns
            // null, this throws IllegalStateException.
            this.getContextId() ?: throw IllegalStateException("Missing contextId for ${this.javaClass}")
        },
        activity = lazy { requireActivity() },
        fragment = lazy { this })

    /**
     * Usable only after onCreateView has assigned binding, since reading a lateinit field before
     * that throws.
     */
    private val composeview get() = binding.composeView

    /**
     * Resolves the title and optional subtitle resources to strings through Bindings, and copies
     * count, enable flags and handlers unchanged. A null subTitleRes gives a null subtitle, not an
     * empty string.
     */
    private fun selectionRowData(
        row: GuestSelectionRow,
        activity: FragmentActivity
    ): SelectionRowData = with(Bindings) {
        val title = row.titleRes.resolve(activity).toStringOrEmpty()
        val subTitle = row.subTitleRes?.resolve(activity)?.toStringOrEmpty()
        SelectionRowData(
            title = title,
            subTitle = subTitle,
            moreInfoIcon = row.moreInfoIcon,
            count = row.count,
            increaseEnabled = row.increaseEnabled,
            decreaseEnabled = row.decreaseEnabled,
            onIncrease = row.onIncrease,
            onDecrease = row.onDecrease,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_guest_count_selection_compose, container, false
        )
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emission replaces the whole compose content with one built from that state.
        // Observing with viewLifecycleOwner ties updates to the view's lifecycle.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            composeview.setContent {
                // When the fragment has no activity, the content lambda renders nothing.
                activity?.let { context ->
                    GuestSelectionUI(
                        adultRowData = selectionRowData(state.adultRow, context),
                        childRowData = selectionRowData(state.childrenRow, context),
                        childAge = state.childrenIndexToAgesSelection.mapValues {
                            it.value.toChildAgePick(context)
                        },
                        showMissingAge = state.showMissingAge,
                        childAgeOptions = state.childAgeOptions.map { it.toChildAgePick(context) },
                        onAgeSelected = state.onAgeSelected,
                        closeClicked = state.onCloseClicked,
                        doneClicked = state.doneClicked
                    )
                }
            }
        }

    }

}
