/*
 * Hosts the favorites screen, which switches between hotel favorites and homes wishlists in one
 * container. On creation it inflates the layout, stops early if the scope is invalid, and then
 * observes the view model's two streams. Each state is rendered into the Compose tab bar, whose
 * tab callbacks come from the state itself. Each effect becomes navigation: a sign-in flow, the
 * homes wishlists placed in the favorites area, or a new hotel favorites fragment replacing that
 * area.
 */
package com.eldevan.mountainview.lodging.favorites

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingUtil
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.homes.stays.experiment.views.compose.StaysWishlistTabBar
import com.eldevan.mountainview.homes.stays.experiment.views.model.StaysWishlistTabs
import com.eldevan.mountainview.homes.stays.experiment.views.wishlist.HomesStaysWishlistCoordinator
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingFavoritesBinding
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.components.NamedScreen

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
internal class FavoritesListActivity() : HopperCoreActivity(), NamedScreen,
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    private val viewModel: FavoritesListActivityViewModel by unsafeInjectScoped()
    private val coordinator: SearchHotelsCoordinator by unsafeInjectScoped()

    private val homesWishlistsCoordinator: HomesStaysWishlistCoordinator by unsafeInjectScoped()

    override val screenName: String = "favorites_list"
    override val transitionStyle = TransitionStyle.Push

    private lateinit var binding: ActivityLodgingFavoritesBinding

    /**
     * Runs at construction, before onCreate, passing the activity and its named logger.
     */
    init {
        initialize(this, getLogger("FavoritesListActivity"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before the scope check and the observers, so render never reads an
        // uninitialised lateinit binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lodging_favorites)

        // When the scope is invalid the activity finishes and returns before the view model or
        // coordinators are read.
        if (isScopeInvalid()) {
            finish()
            return
        }

        viewModel.state.observe(this) {
            it.render()
        }

        viewModel.effect.observe(this) {
            when (it) {
                FavoritesListActivityView.Effect.OpenSignIn -> {
                    homesWishlistsCoordinator.openSignIn()
                }
                FavoritesListActivityView.Effect.DisplayHomesWishlistsClicked -> {
                    homesWishlistsCoordinator.displayWishlists(containerId = R.id.favorites_area)
                }
                FavoritesListActivityView.Effect.DisplayHotelsFavoritesClicked -> {
                    val navigator = coordinator.navigator
                    val bundle = Bundle()
                    // The fragment gets the navigator's context id under contextIdKey; a fresh
                    // fragment is built on every such effect and replaces whatever occupies
                    // favorites_area.
                    bundle.putString("contextIdKey", navigator.contextId)
                    val fragment = FavoritesListFragment()
                    fragment.arguments = bundle
                    navigator.activity.supportFragmentManager.beginTransaction()
                        .replace(R.id.favorites_area, fragment)
                        .commit()
                }
            }
        }
    }

    /**
     * Each new state resets the tab bar's content; a null activeTab falls back to the Hotels tab,
     * so a state with no tab chosen shows Hotels selected.
     */
    private fun FavoritesListActivityView.State.render() {
        binding.favoritesTabBar.setContent {
            StaysWishlistTabBar(
                tabs = StaysWishlistTabs(
                    activeTab ?: StaysWishlistTabs.TabId.Hotels,
                    onHotelsTabSelected,
                    onHomesTabSelected
                ),
                modifier = Modifier.padding(horizontal = NARROW_MARGIN)
            )
        }
    }
}
