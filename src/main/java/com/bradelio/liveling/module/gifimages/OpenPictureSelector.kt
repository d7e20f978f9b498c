package com.bradelio.liveling.module.gifimages

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.luck.picture.lib.PictureSelectorFragment
import config.PickerConfig
import engine.ImageEngineDefault
import picker.DialogImagePickerBuilder

class OpenPictureSelector(private val activity: LookImageVideoActivity) : () -> Unit {


    /**
     * Resets the shared picker config and then sets single-selection mode, cropping and no
     * compression before showing the selector.
     */
    override fun invoke() {
        val builder = DialogImagePickerBuilder(activity)
        val config = PickerConfig.getInstance()
        config.reset()
        config.selectionMode = 1
        config.language = config.language
        config.isEnablePreview = false
        config.maxSelectNum = 2
        PickerConfig.imageEngine = ImageEngineDefault.getInstance()
        // A pick mode of 1 shows one grid column, and every other mode shows six.
        config.gridSpanCount = if (config.pickMode == 1) 1 else 6
        val callback = ImagePickCallback(activity)
        val hostActivity = builder.activity ?: throw NullPointerException("Activity cannot be null")
        config.isEnableCrop = true
        config.isCompress = false
        PickerConfig.resultCallbackListener = callback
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
        fragmentManager.beginTransaction().add(2131362453, fragment, "PictureSelectorFragment")
            .addToBackStack("PictureSelectorFragment").commitAllowingStateLoss()
    }
}
