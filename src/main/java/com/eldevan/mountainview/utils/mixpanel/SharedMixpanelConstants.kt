/*
 * Groups string keys and values shared by Mixpanel events. Top-level keys such as source and
 * screen name sit beside nested objects that hold values for screens, sign-in channels, onboarding
 * choices, sharing, notifications and lootbox rewards.
 */
package com.eldevan.mountainview.utils.mixpanel

object SharedMixpanelConstants {
    const val FROM = "from"
    const val TO = "to"
    const val SOURCE = "source"
    const val SCREEN = "screen_name"

    object Screen {
        const val VALUE_PROP = "value_prop"
        const val ENABLE_NOTIFICATIONS = "enable_notifications"
        const val SHARE_TO_UNLOCK = "share_to_unlock"
        const val SIGN_UP = "sign_up_prompt"
        const val SUPER_APP_X = "super_app_x"
    }

    object SignIn {
        object Channel {
            const val SMS = "sms"
            const val WHATSAPP = "whatsapp"
            const val EMAIL = "email"
        }
    }

    object Onboarding {
        const val ONBOARDING_CHOICE = "onboarding_choice"

        object Choice {
            const val DISMISS = "dismiss"
            const val PRIMARY = "primary"
            const val SECONDARY = "secondary"
        }
    }

    object Sharing {
        const val BUTTON_CHOICE: String = "button_choice"
        object Source {
            const val ONBOARING: String = "onboarding_share_to_unlock"
        }
        const val UNKNOWN_CHOICE: String = "unknown"
    }

    object Notifications {
        const val NOTIFICATION_VALUE_PROP = "notification_value_prop"
        const val DEAL_DROP = "deal_drop"
        const val PRICE_WATCH = "price_watch"
    }

    object Lootbox {
        const val LOOTBOX_NAME = "lootbox_name"
        const val REWARD_SOURCE = "reward_source"
        const val REWARD_TYPE = "reward_type"

        /**
         * The nested objects below hold values whose names match the keys REWARD_TYPE,
         * REWARD_SOURCE, LOOTBOX_NAME and the top-level SOURCE.
         */
        object RewardType {
            const val FIRST_INCENTIVE = "first_incentive_vouchers"
        }

        object RewardSource {
            const val GIFTED = "gifted"
        }

        object Name {
            const val ONBOARDING = "onboarding"
        }

        object Source {
            /**
             * This value is the same string as Name.ONBOARDING. The string alone cannot tell a
             * lootbox name from a source, so only the key it is sent under does.
             */
            const val ONBOARDING = "onboarding"
        }
    }
}
