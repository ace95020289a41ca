/*
 * Fixes the loader view model's type arguments for the cover: an optional watch reference, a timed
 * response, Throwable and Nothing.
 */
package com.eldevan.mountainview.lodging.load.lodging

import com.eldevan.common.loader.LoaderViewModel
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.utils.Option

interface LoadLodgingCoverViewModel : LoaderViewModel<Option<LodgingWatchReference>, TimedCoverResponse, Throwable, Nothing>
