/*
 * Builds the inbox delegate, wraps it in BaseMviViewModel and then AndroidMviViewModel, so the
 * Koin module can keep it in the fragment's ViewModelProvider.
 */
package com.eldevan.mountainview.fragments.homescreen.inbox

import com.eldevan.launch.singlePageLaunch.InboxManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.adapters.InboxAdapter
import com.eldevan.mountainview.air.watches.AlertsClient
import com.eldevan.mountainview.models.inbox.InboxMessage
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.utils.Pair
import io.reactivex.Observable

/**
 * The first parameter, named delegate, is the row action stream. It becomes the delegate's
 * inboxActionObservable.
 */
internal class ViewModel(
    delegate: Observable<Pair<InboxAdapter.InboxAction, InboxMessage>>,
    inboxManager: InboxManager,
    alertsClient: AlertsClient,
    logger: Logger
) :
    AndroidMviViewModel<Any, Unit, HomeScreenInboxView.Effect>(BaseMviViewModel(HomeScreenInboxViewModelDelegate(delegate, inboxManager, alertsClient, logger))),
    HomeScreenInboxViewModel
