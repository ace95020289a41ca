package com.eldevan.remote_ui.android.views.component.field
