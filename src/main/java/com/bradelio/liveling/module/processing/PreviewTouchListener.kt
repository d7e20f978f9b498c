/*
 * Lets the user compare images by pressing the preview. While a finger is down, the image view
 * shows the image at the view model's imagePathLiveData with no background. On release it shows
 * the activity's mattingResult over the dashed drawable.
 */
package com.bradelio.liveling.module.processing

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bradelio.liveling.R

class PreviewTouchListener(private val activity: OneKeyMattingActivity, private val imageView: ImageView) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        var result = true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                Glide.with(activity).load(activity.viewModel.imagePathLiveData.value).into(imageView)
                imageView.background = null
            }

            MotionEvent.ACTION_UP -> {
                Glide.with(activity).load(activity.mattingResult.value).into(imageView)
                imageView.setBackgroundResource(R.drawable.draw_background_dash_fding)
            }

            else -> result = false
        }
        return result
    }
}
