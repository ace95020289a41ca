/*
 * View model type over State, with Nothing as its second type argument.
 */
package com.eldevan.mountainview.lodging.quote.fetch

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface FetchQuoteViewModel : LiveDataViewModel<State, Nothing>
