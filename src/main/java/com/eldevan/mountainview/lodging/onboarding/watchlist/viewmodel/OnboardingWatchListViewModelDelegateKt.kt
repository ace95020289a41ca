package com.eldevan.mountainview.lodging.onboarding.watchlist.viewmodel
