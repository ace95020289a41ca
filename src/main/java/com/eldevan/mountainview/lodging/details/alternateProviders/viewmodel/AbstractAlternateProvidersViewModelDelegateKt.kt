package com.eldevan.mountainview.lodging.details.alternateProviders.viewmodel
