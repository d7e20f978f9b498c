package app.config2;

import com.luck.picture.lib.R;

public final class ConfigHolder {
    public DiskCache style;

    public final DiskCache getStyle() {
        // Created on first call; later calls return the same instance unless style is reassigned.
        if (style == null) {
            style = new DiskCache(R.anim.ps_anim_enter, R.anim.ps_anim_exit);
        }
        return style;
    }
}
