/*
 * Static methods that binding classes call to apply layout values to views: click listeners,
 * visibility, activation, enabled state, text colour and Glide image loads. Each group has one
 * real implementation and several one-line aliases that forward to it. Every alias therefore
 * behaves identically, and a change to the base method reaches all of them.
 */
package adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

/**
 * The app's binding adapters: what the layouts' binding classes call to set clicks, visibility,
 * colours and images.
 */
object BindingAdapters {
    @JvmStatic
    fun setOnClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    /**
     * These aliases all forward to setOnClickListener, so a null listener removes the view's
     * current click listener.
     */
    @JvmStatic fun setOnClick(view: View, listener: View.OnClickListener?) = setOnClickListener(view, listener)
    @JvmStatic fun setClickListener(view: View, listener: View.OnClickListener?) = setOnClickListener(view, listener)
    @JvmStatic fun bindClick(view: View, listener: View.OnClickListener?) = setOnClickListener(view, listener)
    @JvmStatic fun bindClickListener(view: View, listener: View.OnClickListener?) = setOnClickListener(view, listener)
    @JvmStatic fun onClick(view: View, listener: View.OnClickListener?) = setOnClickListener(view, listener)

    /** Shown, or gone. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic fun bindVisible(view: View, visible: Boolean) = setVisible(view, visible)
    @JvmStatic fun setShown(view: View, shown: Boolean) = setVisible(view, shown)
    @JvmStatic fun bindShow(view: View, shown: Boolean) = setVisible(view, shown)
    @JvmStatic fun bindShown(view: View, shown: Boolean) = setVisible(view, shown)

    @JvmStatic
    fun setActive(view: View, active: Boolean) {
        view.isActivated = active
    }

    @JvmStatic
    fun disableIfNot(view: View, enabled: Boolean) {
        // Applies the argument as given: true enables the view and false disables it.
        view.isEnabled = enabled
    }

    /** [color] as "#RRGGBB"; null leaves the colour as it is. */
    @JvmStatic
    fun setTextColor(view: TextView, color: String?) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // "#12". Only null is skipped.
        color?.let { view.setTextColor(Color.parseColor(it)) }
    }

    /** Loads [url] with Glide; [placeholder] while it loads and when there is none, [error] when it fails. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        // When error is null, the placeholder is also shown as the failure image.
        Glide.with(view).load(url).placeholder(placeholder).error(error ?: placeholder).into(view)
    }

    @JvmStatic fun bindImageUrl(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) =
        loadImage(view, url, placeholder, error)
}
