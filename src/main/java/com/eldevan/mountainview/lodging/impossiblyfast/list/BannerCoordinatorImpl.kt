/*
 * Keeps four collaborators passed in at construction and adds no behaviour to the empty
 * BannerCoordinator type.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigator
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator

/**
 * Each parameter is a val, so these references can be read publicly but never reassigned.
 */
class BannerCoordinatorImpl(
    val remoteUiLinkNavigator: RemoteUiLinkNavigator,
    val lodgingExperimentsManager: LodgingExperimentsManager,
    val lodgingListTracker: LodgingListTracker,
    val actionNavigator: ActionNavigator
) : BannerCoordinator
