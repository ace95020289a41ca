/*
 * Hosts the wishlist list screen as Compose content inside a fragment, leaving the view model,
 * coordinator and toolbar flag for subclasses to supply. The content renders under MdcTheme.
 * Effects that the view model emits are observed in the same composition and are either routed to
 * the coordinator or run directly.
 */
package com.eldevan.mountainview.homes.wishlist.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.compose.extensions.observeAsDisposableEffect
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistView
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistViewModel

abstract class BaseHomesWishlistListFragment : Fragment() {

    abstract val viewModel: HomesWishlistViewModel
    abstract val coordinator: HomesWishlistListCoordinator
    abstract val showToolbar: Boolean

    /**
     * Final so that subclasses cannot replace the Compose setup and can only provide the abstract
     * members.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme {
                    HomesWishlistListContent(this@BaseHomesWishlistListFragment)()
                }

                // Effects are observed with viewLifecycleOwner rather than the fragment, so the
                // observation follows the view's lifetime.
                viewModel.effect.observeAsDisposableEffect(viewLifecycleOwner = viewLifecycleOwner) { effect, _ ->
                    when (effect) {
                        // OnInitialize carries its own callback, which runs here. A clicked item's
                        // id, name, dates and guests pass unchanged to the coordinator.
                        HomesWishlistView.Effect.CloseScreenClicked -> coordinator.closeClicked()
                        is HomesWishlistView.Effect.OnInitialize -> effect.onInitialize()
                        is HomesWishlistView.Effect.WishlistItemClicked -> coordinator.openWishlistDetailsClicked(
                            wishlistId = effect.id,
                            wishlistName = effect.name,
                            dates = effect.dates,
                            guests = effect.guests
                        )
                    }
                }
            }
        }
    }
}
