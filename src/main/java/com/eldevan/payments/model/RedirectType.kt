/*
 * Two redirect kinds, PAYMENT_WEBFLOW and THREE_DS_AUTHENTICATION, with no behaviour attached.
 */
package com.eldevan.payments.model

enum class RedirectType {
    PAYMENT_WEBFLOW,
    THREE_DS_AUTHENTICATION;
}
