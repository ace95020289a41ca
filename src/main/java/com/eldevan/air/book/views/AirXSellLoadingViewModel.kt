/*
 * A view model whose state is always Unit, so it communicates only through Effect values.
 */
package com.eldevan.air.book.views

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface AirXSellLoadingViewModel : LiveDataViewModel<Unit, Effect>
