/*
 * Narrows an UpdateUserResponse to one of three of its subtypes and wraps the result in Option,
 * giving Java callers a typed alternative to Kotlin's as?. Each function does a safe cast, which
 * gives null when the receiver is another subtype, then passes that nullable value to toOption.
 */
package com.eldevan.mountainview.models.v2.auth

import com.eldevan.common.user.api.UpdateUserResponse
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.extensions.toOption

/**
 * Any receiver other than Success, such as EmailTaken, reaches toOption as null.
 */
@Deprecated(
    message = "Use in Java only. Kotlin can use `as?` or `castOrNull` directly.",
    replaceWith = ReplaceWith("castOrNull<Success>()", "com.eldevan.ktx.castOrNull", "com.eldevan.common.user.api.UpdateUserResponse.Success")
)
fun UpdateUserResponse.asSuccess(): Option<UpdateUserResponse.Success> = (this as? UpdateUserResponse.Success).toOption()

@Deprecated(
    message = "Use in Java only. Kotlin can use `as?` or `castOrNull` directly.",
    replaceWith = ReplaceWith("castOrNull<EmailTaken>()", "com.eldevan.ktx.castOrNull", "com.eldevan.common.user.api.UpdateUserResponse.EmailTaken")
)
fun UpdateUserResponse.asEmailTaken(): Option<UpdateUserResponse.EmailTaken> = (this as? UpdateUserResponse.EmailTaken).toOption()

/**
 * Only an InvalidEmailFormat receiver matches here; an EmailTaken receiver gives null.
 */
@Deprecated(
    message = "Use in Java only. Kotlin can use `as?` or `castOrNull` directly.",
    replaceWith = ReplaceWith("castOrNull<InvalidEmailFormat>()", "com.eldevan.ktx.castOrNull", "com.eldevan.common.user.api.UpdateUserResponse.InvalidEmailFormat")
)
fun UpdateUserResponse.asInvalidEmailFormat(): Option<UpdateUserResponse.InvalidEmailFormat> = (this as? UpdateUserResponse.InvalidEmailFormat).toOption()
