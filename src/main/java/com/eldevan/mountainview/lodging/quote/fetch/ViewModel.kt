/*
 * Adapts the given MVI model into an Android view model typed over State, with Any and Nothing as
 * its other type arguments, and exposes it as a FetchQuoteViewModel.
 */
package com.eldevan.mountainview.lodging.quote.fetch

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(
        model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Nothing>(model), FetchQuoteViewModel
