/*
 * Exposes the DataBindingComponent only inside this module, through a value-compared wrapper.
 */
package com.eldevan.remote_ui.android

import androidx.databinding.DataBindingComponent

data class RemoteUIDataBindingWrapper(
    internal val dataBindingComponent: DataBindingComponent
)
