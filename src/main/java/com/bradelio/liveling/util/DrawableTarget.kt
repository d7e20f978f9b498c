/*
 * A Glide target that passes each loaded Drawable to resourceCallback. onLoadCleared ignores the
 * placeholder, so nothing is reset or released when the request is cleared.
 */
package com.bradelio.liveling.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableTarget(
    val resourceCallback: (Drawable) -> Unit
) : CustomTarget<Drawable>(){
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        resourceCallback(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
