/*
 * Loader view model typed to map a String key to CancellationInfo; its Nothing type argument can
 * never hold a value.
 */
package com.eldevan.mountainview.lodging.trip.cancel.viewmodel

import com.eldevan.common.loader.LoaderViewModelThrowableError
import com.eldevan.mountainview.lodging.cancel.CancellationInfo

interface FetchCancellationDetailsViewModel : LoaderViewModelThrowableError<String, CancellationInfo, Nothing>
