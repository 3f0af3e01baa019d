/*
 * Glide listener whose two callbacks both return false. Returning false leaves Glide to finish on
 * its own: a loaded drawable is set on the target, and a failure runs Glide's normal error
 * handling.
 */
package com.minolix.hp.ui.activity.dream

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DreamImageLoadListener : RequestListener<Drawable> {
    override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        return false
    }
}
