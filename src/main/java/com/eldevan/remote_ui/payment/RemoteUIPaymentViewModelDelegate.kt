package com.eldevan.remote_ui.payment
