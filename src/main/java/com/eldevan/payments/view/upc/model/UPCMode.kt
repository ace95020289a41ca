package com.eldevan.payments.view.upc.model

/**
 * How the payment component is shown; tracked in lower case as "upc_mode".
 */
enum class UPCMode {
    Standalone,
}
