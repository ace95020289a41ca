/*
 * Renders the search screen for a fragment by observing the view model's LiveData state as Compose
 * state. It passes the screen a close callback that reports the fragment's presentation and
 * context id to its coordinator.
 */
package com.eldevan.ground.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember

import com.eldevan.ground.search.components.SearchScreen
import com.eldevan.navigation.getContextId

class SearchFragmentContent(private val fragment: SearchFragment) {

    @Composable
    operator fun invoke() {
        val state = fragment.viewModel.state
            .observeAsState().value

        // observeAsState yields null until the LiveData holds a value, so nothing is drawn before
        // the first state arrives.
        if (state != null)
            SearchScreen(
                presentation = fragment.presentation,
                state = state,
                remember(fragment) {
                    {
                        fragment.coordinator.onClose(
                            fragment.presentation,
                            fragment.getContextId(),
                        )
                    }
                },
            )
    }

}
