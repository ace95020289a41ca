/*
 * Binds the details screen to the MVI stack: the delegate is wrapped in BaseMviViewModel, which
 * AndroidMviViewModel hosts, with intents typed as Any.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(delegate: LodgingDetailsViewModelDelegate) : AndroidMviViewModel<Any, LodgingDetailsView.State, LodgingDetailsView.Effect>(BaseMviViewModel(delegate)), LodgingDetailsViewModel
