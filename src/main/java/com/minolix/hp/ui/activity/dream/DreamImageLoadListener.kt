package com.minolix.hp.ui.activity.dream

import android.graphics.drawable.Drawable
import e3.r_2
import s3.h_2

class DreamImageLoadListener : h_2<Drawable> {
    override fun i(exception: r_2?) {
    }

    override fun b(resource: Drawable) {
    }
}
