package com.eldevan.mountainview.homes.location.landing.page
