/*
 * Names the screen that starts the login flow; only Ground exists.
 */
package com.eldevan.ground

enum class LoginSource {
    Ground
}
