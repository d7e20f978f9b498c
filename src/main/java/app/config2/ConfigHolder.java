/*
 * Lazily builds one window animation style from the picker's enter and exit animations on the
 * first getStyle call, then reuses it.
 */
package app.config2;

import com.luck.picture.lib.R;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

public final class ConfigHolder {
    public PictureWindowAnimationStyle style;

    public final PictureWindowAnimationStyle getStyle() {
        if (style == null) {
            style = new PictureWindowAnimationStyle(R.anim.ps_anim_enter, R.anim.ps_anim_exit);
        }
        return style;
    }
}
