/*
 * Typed contract the fragment observes for State values and Effect events.
 */
package com.eldevan.air.search.common.bestprice.view

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface BestPriceReviewDetailsViewModel : LiveDataViewModel<State, Effect>
