/*
 * Common contract giving every User state its Id.
 */
package com.eldevan.user

interface UserTraits {
    val id: User.Id
}
