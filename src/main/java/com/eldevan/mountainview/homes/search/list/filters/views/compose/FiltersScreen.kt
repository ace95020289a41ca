/*
 * Renders the homes filter screen: a top bar with a close icon and a reset action, a scrollable
 * list of filters, and an apply button below the list. The list holds a local set of filter ids
 * that each item's callbacks add to and remove from. The apply button is enabled only while that
 * set is empty. Top bar clicks go to handlers built from the passed state, and the button calls
 * state.applyFilters directly; the only state kept here is the scroll position and the editing
 * set.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.search.list.filters.views.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.homes.search.list.filters.views.R
import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersView
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

/**
 * Both top bar controls are made clickable through a modifier with an unbounded ripple of radius
 * NARROW_MARGIN and their own remembered interaction source, so the icon and the text each show
 * touch feedback around themselves.
 */
@Composable
fun FiltersScreen(state: HomesFiltersView.State) = Scaffold(
    topBar = {
        TopAppBar(
            title = { Text(text = stringResource(R.string.filter_by)) },

            navigationIcon = {
                val modifier = Modifier
                    .padding(start = NARROW_MARGIN)
                    .clickable(
                        indication = rememberRipple(bounded = false, radius = NARROW_MARGIN),
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = FiltersScreenCloseFilters(state)
                    )

                Icon(
                    painter = painterResource(id = R.drawable.ic_system_close),
                    contentDescription = null,
                    tint = ACCENT,
                    modifier = modifier
                )
            },

            actions = {
                val modifier = Modifier
                    .padding(end = NARROW_MARGIN)
                    .clickable(
                        indication = rememberRipple(bounded = false, radius = NARROW_MARGIN),
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = FiltersScreenResetFilters(state)
                    )

                TextStateView(
                    textState = stringResource(R.string.reset_filters).textValue,
                    textStyle = TextStyles.body2Bold,
                    textColor = ACCENT,
                    modifier = modifier
                )
            },

            backgroundColor = Color.White
        )
    },

    content = {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Remembered so the scroll position survives recomposition when the filters or the
            // editing set change.
            val listState = rememberLazyListState()

            // Ids of the filters that are currently being edited
            var filtersInEditingMode by remember { mutableStateOf(emptySet<String>()) }

            // weight(1f) gives the list all the height the button does not use, keeping the button
            // at the bottom; the top padding adds the scaffold's inner top padding so the first
            // item is not drawn under the top bar.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = WIDE_MARGIN,
                        top = WIDE_MARGIN + it.calculateTopPadding(),
                        end = WIDE_MARGIN
                    ),
                state = listState,
                userScrollEnabled = true
            ) {
                // Keying by filter id ties each item's remembered state to its filter rather than
                // its position; LazyColumn requires unique keys, so two filters with the same id
                // would fail here.
                items(count = state.filters.size, key = { state.filters[it].id }) {
                    val filter = state.filters[it]

                    // The third argument adds an id to the editing set and the fourth removes it;
                    // adding an id twice or removing one that is absent leaves the set unchanged,
                    // and each change assigns a new set, which triggers recomposition.
                    FilterItem(
                        filter,
                        TextStyles.heading2Bold,
                        { id -> filtersInEditingMode = filtersInEditingMode + id },
                        { id -> filtersInEditingMode = filtersInEditingMode - id }
                    )

                    // Draws dividers only between items: with 3 filters, indexes 0 and 1 get one
                    // and index 2 does not; a single filter gets none.
                    if (it < state.filters.size - 1) {
                        Divider(modifier = Modifier.padding(vertical = TINY_MARGIN))
                    }
                }
            }

            // Readers recompose only when the boolean flips: going from {} to {"a"} disables the
            // button, but going from {"a"} to {"a","b"} changes nothing.
            val canApplyFilter by remember { derivedStateOf { filtersInEditingMode.isEmpty() } }

            // Disabled while any filter is being edited, so filters cannot be applied with an edit
            // still open.
            Button(
                onClick = state.applyFilters,
                enabled = canApplyFilter,
                modifier = Modifier
                    .padding(horizontal = NARROW_MARGIN)
                    .fillMaxWidth(1f),
            ) { Text(text = stringResource(R.string.apply_filters)) }
        }
    }
)
