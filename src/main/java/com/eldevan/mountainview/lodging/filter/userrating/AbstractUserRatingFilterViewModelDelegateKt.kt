package com.eldevan.mountainview.lodging.filter.userrating
