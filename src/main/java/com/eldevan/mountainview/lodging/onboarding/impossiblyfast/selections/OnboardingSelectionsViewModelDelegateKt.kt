package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.selections
