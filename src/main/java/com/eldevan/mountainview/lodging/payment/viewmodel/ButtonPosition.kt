package com.eldevan.mountainview.lodging.payment.viewmodel

/**
 * Where the review payment screen shows a call-to-action: in the page content or in the footer.
 */
enum class ButtonPosition {
    INLINE,
    FOOTER
}
