package com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel
