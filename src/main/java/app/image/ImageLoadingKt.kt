/*
 * Lets layouts bind app:imageUrl on an ImageView; Glide loads the URL into that view.
 */
package app.image

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

@BindingAdapter("app:imageUrl")
fun ImageView.loadUrl(url: String) {
    Glide.with(this)
        .load(url)
        .into(this)
}
