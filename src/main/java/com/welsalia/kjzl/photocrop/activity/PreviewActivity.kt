/*
 * Shows the crop results from the host activity's intent in a three-column grid and lets the user
 * save or share them at low or original quality. checkState holds the view id of the chosen
 * quality option. Its observer, refreshPreviewState and selectAll each clear the matching
 * CropState bitmap list, set every item's isHigh flag and rebind the adapter. Saving and sharing
 * write the bitmaps in CropState.originBitmaps or CropState.lowBitmaps through saveBitmap, which
 * fills savedFiles and lastSavedPath. When isSaveAllowed is false, the quality buttons and the
 * low-quality save start a reward ad instead of acting.
 */
package com.welsalia.kjzl.photocrop.activity

import util.ActivityUtils
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.CropBean
import cropdata.CropState
import c0.ShareUtil
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.LoginChecker
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.util.AdUtil
import com.bradelio.liveling.R
import com.welsalia.kjzl.photocrop.adapter.PhotoAdapter
import com.welsalia.kjzl.photocrop.databinding.ActivityPreviewCropBinding
import com.welsalia.kjzl.photocrop.view.LoadingDialog
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.reward.RewardAdLoader
import d0.ToastHelper
import d0.ToastTimerTask
import pagestate.PageStateProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

/**
 * Although named as an activity, it is a BaseFragment bound to ActivityPreviewCropBinding, and it
 * reports its visibility through pageState as a PageStateProvider.
 */
class PreviewActivity : BaseFragment<ActivityPreviewCropBinding>(), PageStateProvider {

    private var recyclerView: RecyclerView? = null
    var adapter: PhotoAdapter? = null
    override var pageState: PageState = PageState.FOREGROUND
    var isProcessing: Boolean = false
    private var previewShowView: View? = null

    /**
     * Holds the id of the checked quality view, R.id.check_low or R.id.check_origin, rather than a
     * mode number; it starts at low.
     */
    val checkState = MutableLiveData(R.id.check_low)

    /**
     * Files written by the latest save or fresh share; shareImages sends this list, and its size
     * numbers each new file name.
     */
    private val savedFiles = arrayListOf<File>()

    var cropItems: ArrayList<CropBean> = arrayListOf()

    /**
     * Path of the most recently written file only, so shareImages checks just this one file for
     * existence.
     */
    private var lastSavedPath: String? = ""

    /**
     * The checkState value at the last save or fresh share; shareImages compares it with the
     * current option to decide whether the written files still match.
     */
    private var lastSavedQuality: Int? = null

    /**
     * Set by saveBitmap on an IOException and reset at the start of each saveAllPhotos.
     */
    private var saveFailed = false

    /**
     * Images go to a lib_photo_crop folder under the public DCIM directory, which saveBitmap
     * creates when it is missing.
     */
    private val saveDirectory =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/lib_photo_crop"

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Exposes this fragment to the layout's data binding and lets bound LiveData such as
        // checkState update the views.
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("预览")
        topBar?.addRightTextButton("分享", View.generateViewId())?.apply {
            setBackgroundResource(R.drawable.btn_save_photo_bg)
            setTextColor(Color.WHITE)
            setOnClickListener { shareImages() }
        }

        recyclerView = requireView().findViewById(R.id.rv_data)
        previewShowView = requireView().findViewById(R.id.btn_preview_show)

        // The crop list comes from the host activity's intent under cropData; the !! throws if the
        // extra is missing.
        val parcelableArrayListExtra =
            requireActivity().intent.getParcelableArrayListExtra<CropBean>("cropData")!!

        cropItems = parcelableArrayListExtra

        // cropItems and the adapter are given the same list instance, together with
        // CropState.sourceBitmap.
        adapter = PhotoAdapter(parcelableArrayListExtra, CropState.sourceBitmap)
        recyclerView?.layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerView?.adapter = adapter

        previewShowView?.setOnTouchListener(PreviewTouchListener(this))

        val originCount = CropState.originBitmaps?.size
        val lowCount = CropState.lowBitmaps?.size

        // Only low quality is gated here: with check_low chosen and isSaveAllowed false, a reward
        // ad is loaded and nothing is saved, while original quality saves without a further check.
        requireView().findViewById<View>(R.id.btn_save_photo).setOnClickListener {

            val checkLow = checkState.value == R.id.check_low
            if (checkLow) {
                val isVip = isSaveAllowed(requireContext())
                if (!isVip) {
                    // 未解锁时先观看激励视频
                    RewardVideoLoader(this).invoke()
                    return@setOnClickListener
                }
            }

            saveAllPhotos()
        }

        // Sets the starting state before the quality buttons are wired; for an allowed user this
        // switches checkState to check_origin at once.
        refreshPreviewState(requireContext())

        // Each quality button asks isSaveAllowed first and, when not allowed, starts a reward ad
        // with its own listener instead of changing checkState.
        mViewBinding.checkLow.setOnClickListener {
            val isVip = isSaveAllowed(requireContext())
            if (!isVip) {
                RewardVideoShower(this).invoke()
                return@setOnClickListener
            }
            checkState.value = R.id.check_low
        }

        mViewBinding.checkOrigin.setOnClickListener {
            val isVip = isSaveAllowed(requireContext())
            if (!isVip) {
                RewardVideoClickAction(this, it).invoke()
                return@setOnClickListener
            }
            selectAll(this, it)
        }

        // The VIP badge shows only when mStatus is exactly false; a null user or null status hides
        // it.
        AhzyGlobalLiveData.oAhzyUserLiveData.observe(viewLifecycleOwner) { user ->
            mViewBinding.vipIcon.isVisible = user?.mStatus == false
        }

        // LiveData delivers the current value when the observer becomes active, so this also runs
        // for the value refreshPreviewState set above. Only check_low is handled;
        // refreshPreviewState and selectAll perform the switch to check_origin themselves.
        checkState.observe(viewLifecycleOwner) {
            if (it == R.id.check_low) {
                previewShowView?.isVisible = true
                CropState.lowBitmaps.clear()
                for (item in this.cropItems) {
                    item.isHigh = false
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 设置预览图
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshPreviewState(context: Context) {
        // Called from onResume as well, so returning from a reward video or a VIP purchase
        // switches the page to the original-quality state without another click.
        // The shown list is emptied before the rebind refills it, as selectAll does, so a resume
        // does not add every cell a second time.
        if (isSaveAllowed(context)) {
            checkState.value = R.id.check_origin
            previewShowView?.isVisible = false
            CropState.originBitmaps.clear()
            for (item in this.cropItems) {
                item.isHigh = true
            }
            adapter?.notifyDataSetChanged()
        } else {
            previewShowView?.isVisible = true
            CropState.lowBitmaps.clear()
            for (item in this.cropItems) {
                item.isHigh = false
            }
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().window.statusBarColor = Color.WHITE
        ActivityUtils.setLightStatusBar(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        // Reported through pageState so the reward loader can tell whether this page is in
        // front.
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        // Refreshes before marking the page foreground, so the state reflects any access gained
        // while the page was paused.
        refreshPreviewState(requireContext())
        pageState = PageState.FOREGROUND
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        val sourceBitmap = CropState.sourceBitmap
        // Throws if CropState.cropRects is null, since the null-safe size is forced with !!.
        val cropBeansSize = CropState.cropRects?.size!!

        // cropRects and cropItems are emptied only when both hold items; the bitmap lists below
        // are cleared in every case.
        if (cropBeansSize > 0 && cropItems.size > 0) {
            CropState.cropRects?.clear()
            cropItems.clear()
            CropState.cropRects?.size
            cropItems.size
        }

        CropState.originBitmaps.clear()
        CropState.lowBitmaps.clear()
    }

    /**
     * 保存
     */
    fun saveAllPhotos() {

        // Copies the shared lists first, so the loops below walk these local lists rather than the
        // CropState lists.
        val originPhotos = ArrayList<Bitmap>()
        val reducePhotos = ArrayList<Bitmap>()

        CropState.originBitmaps.forEach {
            originPhotos.add(it)
        }

        CropState.lowBitmaps.forEach {
            reducePhotos.add(it)
        }

        // Starts from an empty file list and a cleared flag, so one failed write in this run is
        // enough to report failure.
        savedFiles.clear()
        saveFailed = false

        // 判断是否是高清图
        val isHighQuality = checkState.value == R.id.check_origin
        lastSavedQuality = checkState.value
        // Example: with three bitmaps and check_origin chosen, three JPEGs named with the current
        // millisecond and suffixes _0, _1 and _2 are written, and savedFiles ends with three
        // entries.
        if (isHighQuality) {
            originPhotos.forEach { photo ->
                saveBitmap(requireContext(), photo)
            }
            originPhotos.clear()
        } else {
            reducePhotos.forEach { photo ->
                saveBitmap(requireContext(), photo)
            }
            reducePhotos.clear()
        }

        // Files written before a failure stay on disk and in savedFiles; only the dialog and
        // success toast are skipped. With empty lists nothing is written and the flag stays false,
        // so both still appear.
        if (saveFailed) {
            Toast.makeText(requireContext(), "保存失败", Toast.LENGTH_SHORT).show()
            return
        }


        // Writing has already finished synchronously; this non-cancelable dialog is shown for two
        // seconds, then DismissDialogTask closes it and posts the success toast.
        val loadingDialog = LoadingDialog.newInstance("...").apply {
            horizontalMarginDp = 70
            cancelableFlag = false
        }
        loadingDialog.showDialog(childFragmentManager)

        //两秒之后取消dialog
        Timer().schedule(DismissDialogTask(loadingDialog, this), 2000)
    }

    /**
     * 分享
     */
    fun shareImages() {
        // lastSavedPath starts as an empty string, so before any save this check decides whether
        // to write again. If the last saved file still exists and the quality has not changed,
        // nothing is written and the files of the last save or share are sent again.
        val fileExists = File(lastSavedPath).exists() && lastSavedQuality == checkState.value

        // savedFiles is cleared only when files are rewritten; otherwise the list from the
        // previous save or share is sent again unchanged.
        if (!fileExists) {
            savedFiles.clear()
            lastSavedQuality = checkState.value
            // 判断是否是高清图
            val isHighQuality = checkState.value == R.id.check_origin
            if (isHighQuality) {
                CropState.originBitmaps.forEach { photo ->
                    saveBitmap(requireContext(), photo)
                }
            } else {
                CropState.lowBitmaps.forEach { photo ->
                    saveBitmap(requireActivity(), photo)
                }
            }
        }
        // Sends whatever savedFiles holds; saveFailed is not checked here, and a write that threw
        // was never added to the list.
        ShareUtil.shareFiles(requireActivity(), savedFiles)
    }

    /**
     * Writes one bitmap as a JPEG at quality 100 into saveDirectory, records it in lastSavedPath
     * and savedFiles, then asks the media scanner to index it.
     */
    fun saveBitmap(context: Context, finalBitmap: Bitmap?) {
        // The file name is the current millisecond and the file's place in this save, so bitmaps
        // written within the same millisecond do not overwrite each other.
        val fname = "/${System.currentTimeMillis()}_${savedFiles.size}.jpeg"

        try {
            val saveDir = File(saveDirectory)
            val file = File(saveDir, fname)

            saveDir.mkdirs()

            val fos = FileOutputStream(file)

            // A null bitmap writes no data, yet the empty file is still created, recorded and
            // scanned.
            finalBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()

            // 保存路径
            lastSavedPath = file.path.toString()
            // Reached only when the write did not throw; an IOException skips the add and sets
            // saveFailed instead.
            savedFiles.add(file)

            val uri = Uri.fromFile(file)
            val scanFileIntent = MediaScanIntent(uri)
            context.sendBroadcast(scanFileIntent)

        } catch (e: IOException) {

            saveFailed = true
            e.printStackTrace()

        }

    }

    /**
     * Runs on a Timer thread, so the toast is posted back with runOnUiThread; it posts nothing
     * if the fragment was detached within those two seconds.
     */
    private class DismissDialogTask(
        val dialog: LoadingDialog,
        val activity: PreviewActivity
    ) : TimerTask() {

        override fun run() {
            dialog.dismiss()
            activity.activity?.runOnUiThread(SaveSuccessToast(activity))
        }

    }

    /**
     * Builds a centered toast whose custom view shows the download icon and the saved-to-local
     * message.
     */
    private class SaveSuccessToast(private val activity: PreviewActivity) : Runnable {

        override fun run() {
            val context = activity.requireContext()
            val iconRes = R.mipmap.ic_download_success
            val view = LayoutInflater.from(context).inflate(R.layout.common_toast_icon_msg, null)
            if (iconRes == 0) {
                view.findViewById<View>(R.id.iv_toast_icon).visibility = View.GONE
            } else {
                view.findViewById<ImageView>(R.id.iv_toast_icon).setImageResource(iconRes)
            }
            view.findViewById<TextView>(R.id.tv_toast_msg).text = "已经保存到本地"
            val toast = Toast.makeText(context, "已经保存到本地", Toast.LENGTH_LONG)
            // The timer is stored in ToastHelper.timer and runs ToastTimerTask on this toast after
            // 1500 ms.
            val timer = Timer()
            ToastHelper.timer = timer
            timer.schedule(ToastTimerTask(toast), 1500)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.view = view
            toast.show()
        }

    }

    /**
     * Asks the system media scanner to index the given file so it shows up in gallery apps.
     */
    private class MediaScanIntent(uri: Uri) :
        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)

    /**
     * Reward flow for the low-quality save button: the loader gets the host activity, the owner
     * fragment and a PreviewSaveRewardListener.
     */
    private class RewardVideoLoader(private val owner: PreviewActivity) : () -> Unit {

        override fun invoke() {
            val loader = RewardAdLoader(
                owner.requireActivity(),
                owner,
                PreviewSaveRewardListener(owner)
            )
            RewardAdLoader.load(loader, owner.getString(R.string.AD_REWARD_VIDEO))
        }

    }

    /**
     * Reward flow for the low-quality option button, built the same way but with
     * PreviewRewardListener.
     */
    private class RewardVideoShower(private val owner: PreviewActivity) : () -> Unit {

        override fun invoke() {
            val loader = RewardAdLoader(
                owner.requireActivity(),
                owner,
                PreviewRewardListener(owner)
            )
            RewardAdLoader.load(loader, owner.getString(R.string.AD_REWARD_VIDEO))
        }
    }

    /**
     * Reward flow for the original-quality option button; the clicked view is handed to
     * PreviewHighlightRewardListener along with the owner.
     */
    private class RewardVideoClickAction(
        private val owner: PreviewActivity,
        private val view: View
    ) : () -> Unit {

        override fun invoke() {
            val loader = RewardAdLoader(
                owner.requireActivity(),
                owner,
                PreviewHighlightRewardListener(owner, view)
            )
            RewardAdLoader.load(loader, owner.getString(R.string.AD_REWARD_VIDEO))
        }
    }

    companion object {

        /**
         * 判断当前是否可以直接使用高清图
         *
         * @param context Context
         * @return Boolean
         */
        @JvmStatic
        fun isSaveAllowed(context: Context): Boolean {

            if (LoginChecker.isVip(context)) {
                return true
            }

            if (AdUtil.isAdDisabled()) {
                return true
            }

            return false
        }

        const val defaultMode = 0

        /**
         * 全选 高清图
         *
         * @param view View
         */
        @JvmStatic
        fun selectAll(activity: PreviewActivity, view: View) {
            activity.previewShowView?.isVisible = false
            CropState.sourceBitmap
            CropState.originBitmaps.clear()
            for (item in activity.cropItems) {
                item.isHigh = true
            }
            activity.adapter?.notifyDataSetChanged()
            activity.checkState.value = view.id
        }

    }

}
