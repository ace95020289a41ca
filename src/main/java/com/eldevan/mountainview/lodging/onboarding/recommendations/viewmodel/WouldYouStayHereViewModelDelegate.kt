package com.eldevan.mountainview.lodging.onboarding.recommendations.viewmodel
