/*
 * Loader contract with String params, a Unit result and no effects.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.cancel

import com.eldevan.common.loader.LoaderViewModelThrowableError

interface CancelPriceFreezeViewModel : LoaderViewModelThrowableError<String, Unit, Nothing>
