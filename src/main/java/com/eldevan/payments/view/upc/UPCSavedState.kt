/*
 * Wraps a SavedStateHandle and exposes it directly as a public property.
 */
package com.eldevan.payments.view.upc

import androidx.lifecycle.SavedStateHandle

class UPCSavedState(val savedStateHandle: SavedStateHandle)
