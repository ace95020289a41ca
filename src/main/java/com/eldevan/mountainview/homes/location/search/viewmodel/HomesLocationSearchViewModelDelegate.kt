package com.eldevan.mountainview.homes.location.search.viewmodel
