package com.bradelio.liveling.module.gifimages

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bradelio.liveling.R
import com.luck.picture.lib.PictureSelectorFragment
import app.engine.ImageLoaderEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders

class OpenPictureSelector(private val activity: LookImageVideoActivity) : () -> Unit {


    /**
     * Sets multiple-selection mode (up to six images) and no compression on this selection's fresh
     * config before showing the selector.
     */
    override fun invoke() {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
        // The config that openGallery has just queued; the selector fragment reads it.
        val config = SelectorProviders.getInstance().selectorConfig
        config.chooseMode = 1
        config.language = config.language
        config.isEnablePreviewImage = false
        config.selectionMode = 2
        config.imageEngine = ImageLoaderEngine.ImageEngineDefault.instance
        // Single-selection mode allows one image, every other mode six.
        config.maxSelectNum = if (config.selectionMode == 1) 1 else 6
        val callback = ImagePickCallback(activity)
        val hostActivity = (activity as FragmentActivity?) ?: throw NullPointerException("Activity cannot be null")
        config.isCompressEngine = false
        config.onResultCallListener = callback
        val fragmentManager: FragmentManager? = if (hostActivity is AppCompatActivity) {
            hostActivity.supportFragmentManager
        } else if (hostActivity is FragmentActivity) {
            hostActivity.supportFragmentManager
        } else {
            null
        }
        if (fragmentManager == null) {
            throw NullPointerException("FragmentManager cannot be null")
        }
        // Replace any selector fragment that is already showing
        val fragment = PictureSelectorFragment()
        // Any selector fragment already present is removed first, so only one fragment stays under
        // this tag.
        val existing = fragmentManager.findFragmentByTag("PictureSelectorFragment")
        if (existing != null) {
            fragmentManager.beginTransaction().remove(existing).commitAllowingStateLoss()
        }
        // commitAllowingStateLoss lets this run after the activity state is saved, at the cost of
        // losing the transaction on restore.
        fragmentManager.beginTransaction().add(R.id.fragment_container, fragment, "PictureSelectorFragment")
            .addToBackStack("PictureSelectorFragment").commitAllowingStateLoss()
    }
}
