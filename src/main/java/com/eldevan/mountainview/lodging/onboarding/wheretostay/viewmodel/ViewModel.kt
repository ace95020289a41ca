/*
 * Passes the delegate, wrapped in BaseMviViewModel, to AndroidMviViewModel with Any as first type
 * argument and this screen's State and Effect, and exposes it as WheretoStayViewModel.
 */
package com.eldevan.mountainview.lodging.onboarding.wheretostay.viewmodel

import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel

internal class ViewModel constructor(delegate: WheretoStayViewModelDelegate) : AndroidMviViewModel<Any, WheretoStayViewModelMvi.State, WheretoStayViewModelMvi.Effect>(BaseMviViewModel(delegate)), WheretoStayViewModel
