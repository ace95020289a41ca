/*
 * Adapts a base MVI model to the cover loader view model, with loader State and Effect typed for
 * the cover load. The wrapped model is taken with star projections, so its type arguments are not
 * matched against these.
 */
package com.eldevan.mountainview.lodging.load.lodging

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.utils.Option

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State<Throwable>, Effect<Option<LodgingWatchReference>, TimedCoverResponse, Throwable, Nothing>>(model), LoadLodgingCoverViewModel
