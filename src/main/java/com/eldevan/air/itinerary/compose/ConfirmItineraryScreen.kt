/*
 * Draws the confirm-itinerary screen as a modal bottom sheet over a Scaffold with a back toolbar,
 * whose body inflates the data-bound activity layout and feeds it the loaded state, time formatter
 * and price-freeze entry view. The caller's sheetState decides whether the sheet is showing. The
 * sheet's content exists only when the loaded state carries a VIP takeover, whose two buttons
 * launch hideSheetThenAccept or hideSheetThenDecline.
 */
package com.eldevan.air.itinerary.compose

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.eldevan.air.itinerary.R
import com.eldevan.air.itinerary.State
import com.eldevan.air.itinerary.databinding.ActivityConfirmItineraryBinding
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryView
import com.eldevan.help.vip.ItemRow
import com.eldevan.compose.views.toolbar.BackToolbar
import com.eldevan.joda.formatter.TimeFormatter
import kotlinx.coroutines.launch

@Composable
fun ConfirmItineraryScreen(
    loaded: State.Loaded?,
    view: PriceFreezeEntryView?,
    timeFormatter: TimeFormatter,
    sheetState: ModalBottomSheetState,
    onBackPressed: () -> Unit,
) {
    // Click callbacks cannot suspend, so this composition-scoped scope runs the sheet actions and
    // cancels them if the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // With zero elevation and a transparent background, the sheet adds no surface of its own, so
    // the takeover draws its whole look.
    ModalBottomSheetLayout(
        sheetContent = {
            loaded?.vipInfoTakeover?.let {
                // Only infoRows entries that are ItemRow reach the takeover; rows of any other
                // type are dropped.
                VipMerchandisingTakeover(
                    it.icon,
                    it.title,
                    it.subtitle,
                    it.infoRows.filterIsInstance<ItemRow>(),
                    it.acceptButton.title,
                    { coroutineScope.launch { hideSheetThenAccept(sheetState, it) } },
                    it.declineButton.title,
                    { coroutineScope.launch { hideSheetThenDecline(sheetState, it) } },
                )
            }
        },
        sheetState = sheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        content = {
            Scaffold(
                modifier = Modifier
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                topBar = {
                    BackToolbar(
                        stringResource(R.string.confirm_itinerary),
                        onBack = onBackPressed,
                    )
                },
            ) { contentPadding ->
                // The itinerary details are still rendered by the data-bound activity layout.
                AndroidViewBinding(ConfirmItineraryBindingFactory, Modifier.padding(contentPadding)) {
                    // This update block runs after inflation and on recomposition, and null loaded
                    // or view values pass straight into the binding.
                    setState(loaded)
                    setTimeFormatter(timeFormatter)
                    setPriceFreezeEntryView(view)
                }
            }
        }
    )
}
