package com.eldevan.remote_ui.android.navigation
