package com.base.lib.core.app.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

/** The transition images fade in with: a cross-fade that also runs for images from the memory cache. */
object ImageTransition : TransitionFactory<Drawable> {
    private val crossFade = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

    override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> =
        crossFade.build(DataSource.REMOTE, isFirstResource)
}
