/*
 * Wraps any MVI model for the loader fragment, typing its effect stream as Effect so the fragment
 * can match ProtectionOffersLoaded.
 */
package com.eldevan.mountainview.air.protection.offers.loader

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ProtectionOffersLoaderFragmentViewModel(
    model: BaseMviViewModel<*, *, *>,
) : AndroidMviViewModel<Any, Unit, Effect>(model)
