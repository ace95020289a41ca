/*
 * Hosts a search configuration picker drawn in Compose inside a modal bottom sheet layout, and
 * turns one-off view model effects into navigation. Subclasses supply the view model and
 * coordinator. The view model's state drives both the main screen and whether the pets sheet is
 * shown, while its effect stream either opens the homes list or finishes the activity.
 */
package com.eldevan.mountainview.homes.search.configuration.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.mountainview.homes.search.configuration.picker.composable.SearchConfigurationPickerScreen
import com.eldevan.mountainview.homes.search.configuration.picker.composable.guests.PetsBottomSheetDialogContent
import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerView
import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerViewModel

/**
 * Both abstract members must be ready before onCreateView runs; the two lifecycle overrides are
 * final, so subclasses cannot change this wiring.
 */
abstract class BaseSearchConfigurationPickerFragment : Fragment() {

    abstract val coordinator: SearchConfigurationPickerCoordinator

    abstract val viewModel: SearchConfigurationPickerViewModel

    @OptIn(ExperimentalMaterialApi::class)
    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme {
                    // Stays null until the first emission, and the screen draws nothing until
                    // then.
                    val state = viewModel.state.observeAsState()

                    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                    ModalBottomSheetLayout(
                        sheetContent = {
                            PetsBottomSheetDialogContent(
                                onCloseClicked = { state.value?.onHideBottomSheet?.invoke() },
                            )
                        },
                        sheetState = sheetState,
                    ) {
                        state.value?.let { SearchConfigurationPickerScreen(it) }
                    }
                    // Also keyed on isVisible, so the effect reruns after the user dismisses the
                    // sheet and shows it again while state still asks for it.
                    LaunchedEffect(
                        state.value,
                        sheetState.isVisible
                    ) {
                        // A null state counts as hidden.
                        if (state.value?.showBottomSheet == true) {
                            sheetState.show()
                        } else {
                            sheetState.hide()
                        }
                    }
                }
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close finishes the whole activity, not just this fragment.
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is SearchConfigurationPickerView.Effect.OpenSearchList -> coordinator.openHomesList()
                is SearchConfigurationPickerView.Effect.Close -> requireActivity().finish()
            }
        }
    }
}
