/*
 * Builds the single-page footer view model by nesting layers: the managers and logger go into a
 * SinglePageFooterViewModelDelegate. That delegate is wrapped in BaseMviViewModel, which is then
 * wrapped in AndroidMviViewModel, typed on the footer's Action, State and Effect. The class has no
 * body, so all behaviour comes from these wrapped layers and what AndroidMviViewModel inherits.
 */
package com.eldevan.mountainview.launch

import com.eldevan.air.selfserve.BookingManager
import com.eldevan.launch.singlePageLaunch.SinglePageViewModelDelegate
import com.eldevan.launch.singlePageLaunch.footer.SinglePageFooterManager
import com.eldevan.launch.singlePageLaunch.footer.viewmodel.Action
import com.eldevan.launch.singlePageLaunch.footer.viewmodel.Effect
import com.eldevan.launch.singlePageLaunch.footer.viewmodel.SinglePageFooterViewModel
import com.eldevan.launch.singlePageLaunch.footer.viewmodel.SinglePageFooterViewModelDelegate
import com.eldevan.launch.singlePageLaunch.footer.viewmodel.State
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.reservation.LodgingReservationsManager
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * The delegate takes the air booking manager before the lodging manager, the reverse of this
 * constructor's order. Any change to either parameter list must keep the two in step.
 */
internal class FooterViewModel(
    footerManager: SinglePageFooterManager,
    lodgingReservationsManager: LodgingReservationsManager,
    airBookingManager: BookingManager,
    experimentsManager: SinglePageViewModelDelegate.ExperimentsManager,
    logger: Logger
) : AndroidMviViewModel<Action, State, Effect>(
    BaseMviViewModel(
        SinglePageFooterViewModelDelegate(
            footerManager,
            airBookingManager,
            lodgingReservationsManager,
            experimentsManager,
            logger
        )
    )
), SinglePageFooterViewModel
