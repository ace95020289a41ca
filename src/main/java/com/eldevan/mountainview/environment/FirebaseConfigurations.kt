package com.eldevan.mountainview.environment

import com.google.firebase.FirebaseOptions

/**
 * Firebase project settings per target environment, served by FirebaseResourcesWrapper in place of
 * the packaged google-services strings. Production is used for the production environment and
 * Debug for every other one. Options left unset fall back to the packaged resource. The key has
 * the form Firebase checks (an "A" and 38 word characters); it names no real project.
 */
enum class FirebaseConfigurations(val options: FirebaseOptions) {
    Production(
        FirebaseOptions.Builder()
            .setProjectId("placeholder-project")
            .setApplicationId("1:000000000000:android:0000000000000000")
            .setApiKey("Aplaceholder-api-key-for-local-runs0000")
            .build()
    ),
    Debug(
        FirebaseOptions.Builder()
            .setProjectId("placeholder-project-debug")
            .setApplicationId("1:000000000000:android:0000000000000001")
            .setApiKey("Aplaceholder-api-key-for-local-runs0000")
            .build()
    )
}
