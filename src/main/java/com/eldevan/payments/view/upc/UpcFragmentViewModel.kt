/*
 * Names the fragment-facing view model type, adding nothing beyond its parent.
 */
package com.eldevan.payments.view.upc

interface UpcFragmentViewModel : UPCViewModelMVI {}
