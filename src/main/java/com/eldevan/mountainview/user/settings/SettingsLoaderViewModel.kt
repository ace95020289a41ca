/*
 * Fixes LoaderViewModelThrowableError to Unit, SettingsParameters and Nothing type arguments.
 */
package com.eldevan.mountainview.user.settings

import com.eldevan.common.loader.LoaderViewModelThrowableError

interface SettingsLoaderViewModel : LoaderViewModelThrowableError<Unit, SettingsParameters, Nothing>
