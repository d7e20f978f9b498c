package com.bradelio.liveling.module.gifimages

import app.engine.ImageLoaderEngine
import com.luck.picture.lib.basic.PictureSelectionModel as SelectionBuilder
import com.luck.picture.lib.basic.PictureSelector

class GifPickerSetup(private val activity: GifImageActivity) : () -> Unit {
    override fun invoke() {
        val picker = PictureSelector.create(activity)
        val builder = SelectionBuilder(picker, 1)
        builder.isGif(true)
        builder.isWebp(false)
        // Returning true leaves an item out, so only GIFs are listed.
        builder.setQueryFilterListener(NonGifFilter())
        builder.setImageEngine(ImageLoaderEngine.ImageEngineDefault.instance)
        // Single selection: one image.
        builder.setSelectionMode(1)
        builder.forResult(GifPickCallback(activity))
    }
}
