/*
 * Exposes the book-original screen's State and Effect through a LiveData view model.
 */
package com.eldevan.air.pricefreeze.alternativeflights.bookoriginal

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface AlternativeFlightsBookOriginalViewModel : LiveDataViewModel<State, Effect>
