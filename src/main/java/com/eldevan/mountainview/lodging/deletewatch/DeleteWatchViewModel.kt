/*
 * Loader view model type for deleting a watch: a LodgingWatchReference goes in, LodgingWatches
 * come back, and errors are Throwables.
 */
package com.eldevan.mountainview.lodging.deletewatch

import com.eldevan.common.loader.LoaderViewModelThrowableError
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

interface DeleteWatchViewModel : LoaderViewModelThrowableError<LodgingWatchReference, LodgingWatches, Void>
