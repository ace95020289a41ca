package com.eldevan.payment.compose.views.cvvcompose

import androidx.compose.runtime.Composable

// Composable slot that intentionally renders nothing.
internal val cvvComposeViewEmptyContent: @Composable () -> Unit = {}
