/*
 * Lists modal kinds, of which MultiTicket is the only one.
 */
package com.eldevan.mountainview.utils.mixpanel

enum class ModalType {
    MultiTicket
}
