package com.eldevan.mountainview.lodging.details.tripadvisor
