/*
 * Loads a URL into this ImageView with Glide and shows no_image if loading fails; an empty URL
 * leaves the view unchanged.
 */
package com.tallabex.guns.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tallabex.guns.R

fun ImageView.downloadAndSetImage(url: String) {
    if (url.isNotEmpty()) {
        Glide
            .with(context)
            .load(url)
            .error(R.drawable.no_image)
            .into(this)
    }
}
