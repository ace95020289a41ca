package com.eldevan.mountainview.lodging.filter.accommodationtype
