package com.eldevan.mountainview.homes.list.details.views.viewmodel
