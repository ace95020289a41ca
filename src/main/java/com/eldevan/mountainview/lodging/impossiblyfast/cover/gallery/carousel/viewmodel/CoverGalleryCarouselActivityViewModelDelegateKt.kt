package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.viewmodel
