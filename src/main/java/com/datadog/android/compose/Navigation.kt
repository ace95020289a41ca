package com.datadog.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.datadog.android.rum.tracking.AcceptAllNavDestinations
import com.datadog.android.rum.tracking.ComponentPredicate

/**
 * An Effect that manages tracking Navigation based on a [NavController].
 *
 * @param navController the current instance of [NavController]
 * @param trackArguments flag used to enable tracking of navigation arguments
 * @param predicate a functional interface that allows composables to be identified based of their [NavDestination]
 */
@Composable
@ExperimentalTrackingApi
public fun NavigationViewTrackingEffect(
    navController: NavController,
    trackArguments: Boolean = true,
    predicate: ComponentPredicate<NavDestination> = AcceptAllNavDestinations()
) {
    // make sure we don't reset observer when params are changed during recomposition
    val currentTrackArguments = rememberUpdatedState(newValue = trackArguments)
    val currentDestinationPredicate = rememberUpdatedState(newValue = predicate)
    val owner = LocalLifecycleOwner.current

    // Keyed only on owner and controller, so the observer is rebuilt only when those change; it
    // reads the other two values once, when the effect starts.
    DisposableEffect(key1 = owner, key2 = navController) {
        val navigationObserver = ComposeNavigationObserver(
            trackArguments = currentTrackArguments.value,
            destinationPredicate = currentDestinationPredicate.value,
            navController = navController
        )
        owner.lifecycle.addObserver(navigationObserver)

        onDispose {
            // Detach from the lifecycle before disposing, so no lifecycle callback reaches an
            // observer already disposed.
            owner.lifecycle.removeObserver(navigationObserver)
            navigationObserver.onDispose()
        }
    }
}
