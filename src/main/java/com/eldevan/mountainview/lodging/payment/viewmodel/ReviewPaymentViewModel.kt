/*
 * A LiveData view model typed to ViewState and Effect for review payment.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ReviewPaymentViewModel : LiveDataViewModel<ViewState, Effect>
