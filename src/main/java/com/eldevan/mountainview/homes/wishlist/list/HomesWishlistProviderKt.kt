package com.eldevan.mountainview.homes.wishlist.list
