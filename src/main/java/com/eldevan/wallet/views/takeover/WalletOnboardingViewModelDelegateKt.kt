package com.eldevan.wallet.views.takeover
