/*
 * Holds a snackbar message resource id and an optional action label, which is null by default.
 */
package com.eldevan.mountainview.homes.ui.core.model

import com.eldevan.databinding.TextResource

data class SnackbarData(val message: TextResource.Id, val actionLabel: TextResource.Id? = null)
