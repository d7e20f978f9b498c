/*
 * Runs an image grid-cropping screen as a fragment. initView connects the generate button, the
 * four grid options, the rotate and rollback controls and the add-image control to listener
 * objects, each built with this fragment, and loads an interstitial ad when a switch allows it.
 * updateRatioSelection chooses which cover and guide views are visible and which option is
 * highlighted, and records the mode in selectedRatio. computeCropRects reads the image offset,
 * image size and cell size from CropLimits, splits the image into the nine cells of a 3x3 grid in
 * image coordinates, and appends them to CropState.cropRects. PickImageAction opens a one-image
 * picker, and pageState follows the fragment's pause and resume.
 */
package com.welsalia.kjzl.photocrop.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.CropBean
import com.welsalia.base.arch.ArchClickListener
import com.welsalia.base.arch.ArchRotateListener
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.LoginChecker
import com.welsalia.common.module.web.WebClickListener
import com.welsalia.common.util.AdUtil
import com.bradelio.liveling.R
import com.welsalia.kjzl.photocrop.databinding.ActivityCropBinding
import com.welsalia.kjzl.photocrop.view.ZoomImageView
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.interstitial.InterstitialAdLoader
import com.bradelio.liveling.module.base.ClickHandler
import cropdata.CropCallbacks
import cropdata.CropState
import cropsize.CropLimits
import util.ActivityUtils
import prefs.ToastUtil
import pagestate.PageStateProvider
import app.listener.ActionClickListener as SelectModeClickListener
import com.luck.picture.lib.basic.PictureSelectionModel as DialogBuilder
import com.luck.picture.lib.basic.PictureSelector
import app.engine.ImageLoaderEngine
import callback.ActionSelectConfig

/**
 * It is a fragment, not an Activity: it extends BaseFragment bound to ActivityCropBinding and
 * reaches its host through requireActivity and requireView. Implementing PageStateProvider lets it
 * expose pageState to code that receives it.
 */
class CropActivity : BaseFragment<ActivityCropBinding>(), PageStateProvider {

    /**
     * Assigned in initView, so it is null before the view has been set up.
     */
    var zoomImageView: ZoomImageView? = null
    var imageUri: Uri? = null
    var rotateDegree: Int = 0

    var ratio1: View? = null
    var ratio2: View? = null
    var ratio3: View? = null
    var horizon1: View? = null
    var horizon2: View? = null
    var horizon3: View? = null
    var cover1: ConstraintLayout? = null
    var cover2: ConstraintLayout? = null
    var cover3: ConstraintLayout? = null
    var cover4: ConstraintLayout? = null
    /**
     * Starts at 9, which matches the nine option that initView highlights. updateRatioSelection
     * changes it only for the modes 9, 6, 4 and 3.
     */
    var selectedRatio: Int = 9
    /**
     * The nine grid cells in row-major order: 1 to 3 are the top row, 4 to 6 the middle row and 7
     * to 9 the bottom row. computeCropRects overwrites these same objects on every call instead of
     * creating new ones.
     */
    val cellRect1 = CropBean(0)
    val cellRect2 = CropBean(0)
    val cellRect3 = CropBean(0)
    val cellRect4 = CropBean(0)
    val cellRect5 = CropBean(0)
    val cellRect6 = CropBean(0)
    val cellRect7 = CropBean(0)
    val cellRect8 = CropBean(0)
    val cellRect9 = CropBean(0)

    override fun initView(view: View, savedInstanceState: Bundle?) {

        mTopBarLayout?.setTitle("图片裁剪")
        // The generate button starts disabled, and nothing in this class enables it. The same
        // Button, or null when mTopBarLayout is null, is passed to ClickHandler for the add-image
        // control below.
        val tv: Button? = mTopBarLayout?.addRightTextButton("生成", View.generateViewId())?.apply {
            setBackgroundResource(R.drawable.btn_save_photo_bg)
            setTextColor(Color.WHITE)
            isEnabled = false
        }
        tv?.setOnClickListener(ActionClickListener(this, 0))

        zoomImageView = findView(R.id.zoom_show_photo)

        horizon1 = findView(R.id.horizon_1)
        horizon2 = findView(R.id.horizon_2)
        horizon3 = findView(R.id.horizon_3)

        ratio1 = findView(R.id.ration_1)
        ratio2 = findView(R.id.ration_2)
        ratio3 = findView(R.id.ration_3)

        cover1 = findView(R.id.view_cover1)
        cover2 = findView(R.id.view_cover2)
        cover3 = findView(R.id.view_cover3)
        cover4 = findView(R.id.view_cover4)

        // Gives the nine option its selected style at startup, matching selectedRatio's first
        // value. updateRatioSelection applies the same styling when the mode changes.
        findView<ImageView>(R.id.img_nine).setBackgroundResource(R.drawable.select_box_bule)
        findView<TextView>(R.id.tv_nine).setTextColor(resources.getColor(R.color.black))

        // Each grid option gets a listener of a different class, built from this fragment and an
        // int, so each option's behaviour lives in its own listener class.
        val nineOclickListener = SelectModeClickListener(this, 1)
        val sixOClickListener = MultiActionClickListener(this, 0)
        val fourOClickListener = CropPopupClickListener(this, 0)
        val threeOClickListener = ArchClickListener(this, 1)
        findView<RelativeLayout>(R.id.rl_nine_click).setOnClickListener(nineOclickListener)
        findView<RelativeLayout>(R.id.rl_six_click).setOnClickListener(sixOClickListener)
        findView<RelativeLayout>(R.id.rl_four_click).setOnClickListener(fourOClickListener)
        findView<RelativeLayout>(R.id.rl_three_click).setOnClickListener(threeOClickListener)

        findView<LinearLayout>(R.id.img_left_rotate).setOnClickListener(WebClickListener(this, 1))
        findView<LinearLayout>(R.id.img_right_rotate).setOnClickListener(
            ArchRotateListener(
                this,
                1
            )
        )
        findView<LinearLayout>(R.id.img_rollback).setOnClickListener(RotateDialogClickListener(this, 0))

        binding.addImage.setOnClickListener(
            ClickHandler(2, this, tv)
        )

        // The interstitial is requested only when AdUtil reports the switch as on. The loader
        // receives this fragment, which as a PageStateProvider exposes pageState.
        val isOpenAd = AdUtil.isEnabled(getString(R.string.AD_SHOW_INTERSTITIAL_SWITCH))
        if (isOpenAd) {
            InterstitialAdLoader(requireActivity(), this).load(getString(R.string.AD_POSITION_INTER))
        }
    }

    // Splits the displayed image bounds into the 3x3 grid cells and appends them to the shared crop list.
    fun computeCropRects() {
        // All results are in image coordinates measured from the image's left and top edges. A
        // negative offset means the image begins before the first column, so its first -xx pixels
        // are skipped and column 1 starts at x = -xx.
        val xx = CropLimits.offsetX

        if (xx < 0) {
            cellRect1.startX = (-xx).toInt()
            val width = CropLimits.imageWidth
            val celWidth = CropLimits.cellWidth

            // width + xx is the image width that remains from column 1 onward. Example: xx = -50,
            // width = 400, cell width 120 gives 350, which lies between 240 and 360, so the widths
            // are 120, 120 and 110.
            if (width + xx < celWidth * 3 && width + xx > celWidth * 2) {
                cellRect1.cropWidth = celWidth
                cellRect2.cropWidth = celWidth
                cellRect3.cropWidth = (width + xx - celWidth * 2).toInt()
            } else if (width + xx <= celWidth * 2 && width + xx > celWidth) {
                cellRect1.cropWidth = celWidth
                cellRect2.cropWidth = (width + xx - celWidth).toInt()
                cellRect3.cropWidth = 0
            } else if (width + xx <= celWidth) {
                cellRect1.cropWidth = (width + xx).toInt()
                cellRect2.cropWidth = 0
                cellRect3.cropWidth = 0
            } else {
                // Any other remaining width, including one wider than three cells, gives each
                // column a full cell.
                cellRect1.cropWidth = celWidth
                cellRect2.cropWidth = celWidth
                cellRect3.cropWidth = celWidth
            }
            // Adding -xx turns the column offsets into image coordinates. In the example the
            // starts are 170 and 290, and 290 + 110 ends at the image's right edge, 400.
            cellRect2.startX = (cellRect1.cropWidth - xx).toInt()
            cellRect3.startX = (cellRect1.cropWidth + cellRect2.cropWidth - xx).toInt()

        } else {
            // The image begins inside the frame, so column 1 starts at image x 0 (not at a start
            // left from an earlier run).
            cellRect1.startX = 0
            val width = CropLimits.imageWidth
            val celWidth = CropLimits.cellWidth

            // xx + width is where the image's right edge falls. The branches below count how many
            // columns it reaches. Example: xx = 30, width = 150, cell width 120 gives 180, the
            // second branch, so the widths are 90 and 60.
            if (xx + width <= celWidth) {
                cellRect1.startX = 0
                cellRect1.cropWidth = width.toInt()
                cellRect2.cropWidth = 0
                cellRect3.cropWidth = 0
            } else if (xx + width <= celWidth * 2 && xx + width > celWidth) {
                // If the image begins at or after the first column line, column 1 is empty and
                // column 2 holds the whole image width.
                if (celWidth - xx <= 0) {
                    cellRect1.cropWidth = 0
                    cellRect2.startX = 0
                    cellRect2.cropWidth = width.toInt()
                } else {
                    cellRect1.cropWidth = (celWidth - xx).toInt()
                    cellRect2.cropWidth = (xx + width - celWidth).toInt()
                }
                cellRect3.cropWidth = 0
            } else if (xx + width <= celWidth * 3 && xx + width > celWidth * 2) {
                if (celWidth * 2 - xx <= 0) {
                    cellRect1.cropWidth = 0
                    cellRect2.cropWidth = 0
                    cellRect3.startX = 0
                    cellRect3.cropWidth = width.toInt()
                } else {
                    // The image begins inside column 2 here, so column 1 is empty and column 2
                    // keeps only the part before the second line.
                    if (xx >= celWidth && xx < celWidth * 2) {
                        cellRect1.cropWidth = 0
                        cellRect2.cropWidth = (celWidth * 2 - xx).toInt()
                        cellRect2.startX = 0
                    } else {
                        cellRect1.cropWidth = (celWidth - xx).toInt()
                        cellRect2.cropWidth = celWidth
                    }
                    cellRect3.cropWidth = (xx + width - celWidth * 2).toInt()
                }
            } else {
                // The right edge passes three cells, so widths stop at the third line. The column
                // that contains xx is shortened and the later columns are full. Example: xx = 150,
                // cell width 120 gives 0, 90 and 120.
                if (xx < celWidth) {
                    cellRect1.startX = 0
                    cellRect1.cropWidth = (celWidth - xx).toInt()
                    cellRect2.cropWidth = celWidth
                    cellRect3.cropWidth = celWidth
                } else if (xx >= celWidth && xx < celWidth * 2) {
                    cellRect1.cropWidth = 0
                    cellRect2.startX = 0
                    cellRect2.cropWidth = (celWidth * 2 - xx).toInt()
                    cellRect3.cropWidth = celWidth
                } else {
                    cellRect1.cropWidth = 0
                    cellRect2.cropWidth = 0
                    cellRect3.cropWidth = (celWidth * 3 - xx).toInt()
                    cellRect3.startX = 0
                }
            }
            // In this case the columns run side by side from image x = 0, so each start is the sum
            // of the earlier widths. This replaces the starts set inside the branches above, and
            // in every branch the new value equals the one it replaces.
            cellRect2.startX = cellRect1.cropWidth
            cellRect3.startX = cellRect2.startX + cellRect2.cropWidth
        }
        // Rows repeat the column logic on the y axis. The heights are stored in cells 1, 4 and 7,
        // the left cell of each row.
        val yy = CropLimits.offsetY
        if (yy < 0) {
            cellRect1.startY = (-yy).toInt()
            val height = CropLimits.imageHeight
            val celHeight = CropLimits.cellHeight

            // Example: yy = -30, height = 300, cell height 100 gives a remaining height of 270, so
            // the heights are 100, 100 and 70, and the starts are 30, 130 and 230. 230 + 70 ends
            // at the image's bottom edge, 300.
            if (height + yy > celHeight * 2 && height + yy <= celHeight * 3) {
                cellRect1.cropHeight = celHeight
                cellRect4.cropHeight = celHeight
                cellRect7.cropHeight = (height + yy - celHeight * 2).toInt()
            } else if (height + yy > celHeight && height + yy <= celHeight * 2) {
                cellRect1.cropHeight = celHeight
                cellRect4.cropHeight = (height + yy - celHeight).toInt()
                cellRect7.cropHeight = 0
            } else if (height + yy > 0 && height + yy <= celHeight) {
                cellRect1.cropHeight = (height + yy).toInt()
                cellRect4.cropHeight = 0
                cellRect7.cropHeight = 0
            } else {
                // Any remaining height that matched none of the branches above gives each row a
                // full cell.
                cellRect1.cropHeight = celHeight
                cellRect4.cropHeight = celHeight
                cellRect7.cropHeight = celHeight
            }

            cellRect4.startY = (cellRect1.cropHeight - yy).toInt()
            cellRect7.startY = (cellRect1.cropHeight + cellRect4.cropHeight - yy).toInt()
        } else {
            cellRect1.startY = 0
            val height = CropLimits.imageHeight
            val celHeight = CropLimits.cellHeight

            if (yy + height <= celHeight) {
                cellRect1.cropHeight = height.toInt()
                cellRect1.startY = 0
                cellRect4.cropHeight = 0
                cellRect7.cropHeight = 0
            } else if (yy + height <= celHeight * 2 && yy + height > celHeight) {
                // When yy is at or past the first row line, row 1 is empty and row 4 holds the
                // whole image height from y = 0.
                if (celHeight - yy > 0) {
                    cellRect1.cropHeight = (celHeight - yy).toInt()
                    cellRect1.startY = 0
                    cellRect4.cropHeight = (yy + height - celHeight).toInt()
                } else {
                    cellRect1.cropHeight = 0
                    cellRect4.cropHeight = height.toInt()
                    cellRect4.startY = 0
                    cellRect4.startX = 0
                }

                cellRect7.cropHeight = 0
            } else if (yy + height <= celHeight * 3 && yy + height > celHeight * 2) {
                // The test is strict here. When yy equals twice the cell height, the inner branch
                // below also gives rows 1 and 4 a height of 0, so the result is the same.
                if (celHeight * 2 - yy < 0) {
                    cellRect1.cropHeight = 0
                    cellRect4.cropHeight = 0
                    cellRect7.cropHeight = height.toInt()
                } else {
                    if (celHeight - yy < 0) {
                        cellRect1.cropHeight = 0
                        cellRect4.cropHeight = (celHeight * 2 - yy).toInt()
                    } else {
                        cellRect1.cropHeight = (celHeight - yy).toInt()
                        cellRect4.cropHeight = celHeight
                    }
                    cellRect7.cropHeight = (yy + height - celHeight * 2).toInt()
                }
            } else if (yy < celHeight) {
                cellRect1.cropHeight = (celHeight - yy).toInt()
                cellRect4.cropHeight = celHeight
                cellRect7.cropHeight = celHeight
            } else if (yy >= celHeight && yy < celHeight * 2) {
                cellRect1.cropHeight = 0
                cellRect4.cropHeight = (celHeight * 2 - yy).toInt()
                cellRect7.cropHeight = celHeight
            } else {
                cellRect1.cropHeight = 0
                cellRect4.cropHeight = 0
                cellRect7.cropHeight = (celHeight * 3 - yy).toInt()
            }
            // As with columns, row starts are the sums of the earlier heights, counted from image
            // y = 0.
            cellRect4.startY = cellRect1.cropHeight
            cellRect7.startY = cellRect4.startY + cellRect4.cropHeight
        }

        // Copies row values across and column values down. Cells in the same row share startY and
        // height, and cells in the same column share startX and width. It runs after both axes are
        // done so that the copies use final values. It also replaces cellRect4.startX, which the y
        // branch may have set to 0.
        cellRect2.startY = cellRect1.startY
        cellRect3.startY = cellRect1.startY
        cellRect4.startX = cellRect1.startX
        cellRect7.startX = cellRect1.startX

        cellRect4.cropWidth = cellRect1.cropWidth
        cellRect7.cropWidth = cellRect1.cropWidth

        cellRect5.startX = cellRect2.startX
        cellRect5.cropWidth = cellRect2.cropWidth
        cellRect8.startX = cellRect2.startX
        cellRect8.cropWidth = cellRect2.cropWidth

        cellRect6.startX = cellRect3.startX
        cellRect6.cropWidth = cellRect3.cropWidth
        cellRect9.startX = cellRect3.startX
        cellRect9.cropWidth = cellRect3.cropWidth

        cellRect2.cropHeight = cellRect1.cropHeight
        cellRect3.cropHeight = cellRect1.cropHeight

        cellRect5.startY = cellRect4.startY
        cellRect5.cropHeight = cellRect4.cropHeight
        cellRect6.cropHeight = cellRect4.cropHeight
        cellRect6.startY = cellRect4.startY

        cellRect8.cropHeight = cellRect7.cropHeight
        cellRect8.startY = cellRect7.startY
        cellRect9.startY = cellRect7.startY
        cellRect9.cropHeight = cellRect7.cropHeight

        val bm = CropState.sourceBitmap
        // If CropState.cropRects is null, nothing is added. The list is not cleared here, so every
        // call adds the same nine CropBean objects again, in order 1 to 9, after anything already
        // there.
        val cropRects = CropState.cropRects
        cropRects?.add(cellRect1)
        cropRects?.add(cellRect2)
        cropRects?.add(cellRect3)
        cropRects?.add(cellRect4)
        cropRects?.add(cellRect5)
        cropRects?.add(cellRect6)
        cropRects?.add(cellRect7)
        cropRects?.add(cellRect8)
        cropRects?.add(cellRect9)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1102 is handled. On RESULT_OK the optional login callback runs only if
        // LoginChecker still reports no login. Any other result code shows a toast.
        if (requestCode == 1102) {
            if (resultCode == Activity.RESULT_OK) {
                if (!LoginChecker.isLoggedIn(requireContext())) {
                    CropCallbacks.onLoginRequiredAction?.invoke(requireContext())
                }
            } else {
                ToastUtil.show(this, "登录取消")
            }
        }
    }

    /**
     * Applies one of the grid modes 9, 6, 4 or 3. Any other value changes nothing, not even
     * selectedRatio. Each branch sets all four covers, all three horizon views and all three ratio
     * views, and restyles all four option icons and labels, so the result never depends on the
     * mode shown before.
     */
    fun updateRatioSelection(mode: Int) {
        when (mode) {
            9 -> {
                selectedRatio = 9
                cover4?.visibility = View.GONE
                cover3?.visibility = View.GONE
                cover1?.visibility = View.GONE
                cover2?.visibility = View.GONE
                horizon1?.visibility = View.VISIBLE
                horizon2?.visibility = View.VISIBLE
                ratio1?.visibility = View.VISIBLE
                ratio2?.visibility = View.VISIBLE

                ratio3?.visibility = View.GONE
                horizon3?.visibility = View.GONE

                findView<ImageView>(R.id.img_nine).setBackgroundResource(R.drawable.select_box_bule)
                findView<TextView>(R.id.tv_nine).setTextColor(resources.getColor(R.color.black))

                findView<ImageView>(R.id.img_six)
                    .setBackgroundResource(R.drawable.normal_box_trans)
                findView<TextView>(R.id.tv_six).setTextColor(resources.getColor(R.color.color_6666666))

                findView<ImageView>(R.id.img_four).setBackgroundResource(R.drawable.normal_box_trans)
                findView<TextView>(R.id.tv_four).setTextColor(resources.getColor(R.color.color_6666666))

                findView<ImageView>(R.id.img_three).setBackgroundResource(R.drawable.normal_box_trans)
                findView<TextView>(R.id.tv_three).setTextColor(resources.getColor(R.color.color_6666666))
            }

            // Mode 6 is the only mode that shows cover3 and cover4. It hides horizon1 and horizon2
            // but keeps ratio1, ratio2 and horizon3 visible.
            6 -> {
                selectedRatio = 6
                cover4?.visibility = View.VISIBLE
                cover3?.visibility = View.VISIBLE
                cover1?.visibility = View.GONE
                cover2?.visibility = View.GONE
                horizon1?.visibility = View.GONE
                horizon2?.visibility = View.GONE
                ratio1?.visibility = View.VISIBLE
                ratio2?.visibility = View.VISIBLE

                ratio3?.visibility = View.GONE
                horizon3?.visibility = View.VISIBLE

                findView<ImageView>(R.id.img_nine).setBackgroundResource(R.drawable.normal_box_trans)
                findView<TextView>(R.id.tv_nine).setTextColor(resources.getColor(R.color.color_6666666))

                findView<ImageView>(R.id.img_six).setBackgroundResource(R.drawable.select_box_bule)
                findView<TextView>(R.id.tv_six).setTextColor(resources.getColor(R.color.black))

                findView<ImageView>(R.id.img_four).setBackgroundResource(R.drawable.normal_box_trans)
                findView<TextView>(R.id.tv_four).setTextColor(resources.getColor(R.color.color_6666666))

                findView<ImageView>(R.id.img_three).setBackgroundResource(R.drawable.normal_box_trans)
                findView<TextView>(R.id.tv_three).setTextColor(resources.getColor(R.color.color_6666666))
            }

            // Mode 4 hides every cover and the first two horizon and ratio views, so only ratio3
            // and horizon3 remain visible.
            4 -> {
                selectedRatio = 4
                cover4?.visibility = View.GONE
                cover3?.visibility = View.GONE
                cover1?.visibility = View.GONE
                cover2?.visibility = View.GONE
                horizon1?.visibility = View.GONE
                horizon2?.visibility = View.GONE
                ratio1?.visibility = View.GONE
                ratio2?.visibility = View.GONE

                ratio3?.visibility = View.VISIBLE
                horizon3?.visibility = View.VISIBLE

                findView<ImageView>(R.id.img_nine).setBackgroundResource(R.drawable.normal_box_trans)
                findView<TextView>(R.id.tv_nine).setTextColor(resources.getColor(R.color.color_6666666))

                findView<ImageView>(R.id.img_six)
                    .setBackgroundResource(R.drawable.normal_box_trans)
                findView<TextView>(R.id.tv_six).setTextColor(resources.getColor(R.color.color_6666666))

                findView<ImageView>(R.id.img_four).setBackgroundResource(R.drawable.select_box_bule)
                findView<TextView>(R.id.tv_four).setTextColor(resources.getColor(R.color.black))

                findView<ImageView>(R.id.img_three).setBackgroundResource(R.drawable.normal_box_trans)
                findView<TextView>(R.id.tv_three).setTextColor(resources.getColor(R.color.color_6666666))
            }

            // Mode 3 shows the same guide views as mode 9, and also cover1 and cover2.
            3 -> {
                selectedRatio = 3
                cover4?.visibility = View.GONE
                cover3?.visibility = View.GONE
                cover1?.visibility = View.VISIBLE
                cover2?.visibility = View.VISIBLE
                horizon1?.visibility = View.VISIBLE
                horizon2?.visibility = View.VISIBLE
                ratio1?.visibility = View.VISIBLE
                ratio2?.visibility = View.VISIBLE

                ratio3?.visibility = View.GONE
                horizon3?.visibility = View.GONE

                findView<ImageView>(R.id.img_nine).setBackgroundResource(R.drawable.normal_box_trans)
                findView<TextView>(R.id.tv_nine).setTextColor(resources.getColor(R.color.color_6666666))

                findView<ImageView>(R.id.img_six)
                    .setBackgroundResource(R.drawable.normal_box_trans)
                findView<TextView>(R.id.tv_six).setTextColor(resources.getColor(R.color.color_6666666))

                findView<ImageView>(R.id.img_four).setBackgroundResource(R.drawable.normal_box_trans)
                findView<TextView>(R.id.tv_four).setTextColor(resources.getColor(R.color.color_6666666))

                findView<ImageView>(R.id.img_three).setBackgroundResource(R.drawable.select_box_bule)
                findView<TextView>(R.id.tv_three).setTextColor(resources.getColor(R.color.black))
            }
        }
    }

    companion object {

        const val INITIAL_MODE = 0
    }

    init {
        ArrayList<Any>()
    }

    /**
     * Looks up a view in the fragment's root view. requireView throws when the fragment has no
     * view, so this can be used only while the view exists, as it does in initView.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findView(id: Int) = requireView().findViewById<T>(id)

    /**
     * A callable object that opens the picture selector for one image. The result handling is
     * given to an ImageLoadedLambda built from the owning fragment and the generate button, which
     * may be null.
     */
    class PickImageAction(
        private val owner: CropActivity,
        private val generate: Button?,

        ) : () -> Unit {
        override fun invoke() {
            // requireActivity throws if the fragment is not attached, so invoke has to run while
            // the fragment is attached.
            val activity = owner.requireActivity()
            val actionSelect = ImageLoadedLambda(owner, generate)
            val pickerBuilder = PictureSelector.create(activity)
            val dialogBuilder = DialogBuilder(pickerBuilder, 1)
            // The picker needs an image engine to load its thumbnails.
            dialogBuilder.setImageEngine(ImageLoaderEngine.ImageEngineDefault.instance)
            dialogBuilder.setMaxSelectNum(1)
            dialogBuilder.forResult(ActionSelectConfig(null, actionSelect))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window belongs to the host activity, so the white status bar color applies to the
        // whole screen. It is set before ActivityUtils.applyStatusBar runs on the same activity.
        requireActivity().window.statusBarColor = Color.WHITE
        ActivityUtils.applyStatusBar(requireActivity())
    }

    /**
     * Starts as FOREGROUND and is then set by onPause and onResume. Anything holding this fragment
     * as a PageStateProvider reads the current value.
     */
    override var pageState: PageState =
        PageState.FOREGROUND

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }
}
