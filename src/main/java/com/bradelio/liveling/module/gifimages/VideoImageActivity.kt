/*
 * Runs a video editing screen. It reads the video's length, wraps the whole video as one clip in
 * the shared segments list and plays it on a looping ExoPlayer. The frame strip, ruler, zoom
 * layout and selection overlay all read the same segments list and timeLineValue; selectSegment
 * and selectTag decide which range the selection overlay shows and which listener it reports to.
 * showEditDialog adds stickers, a text watermark, a drawing board or a speed change on top of the
 * video. The player is lateinit and is only assigned in onActivityCreated, so onStart, onStop and
 * onDestroy assume that method has already run.
 */
package com.bradelio.liveling.module.gifimages

import android.annotation.SuppressLint
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.MediaController
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import clip.TagItem
import clip.VideoClip
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.kjzl.photocrop.view.LoadingDialog
import com.welsalia.sticker.DeleteIconEvent
import com.welsalia.sticker.StickerView
import com.welsalia.sticker.ZoomIconEvent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.ActivityVideoImageBinding
import com.bradelio.liveling.di.viewModel
import com.bradelio.liveling.module.base.MYBaseActivity
import app.drawpaint.DrawPaintColor
import app.listener.ActionClickListener
import app.drawpaint.DrawPaintColorCache.defaultColors as drawPaintColors
import com.bradelio.liveling.module.gifimages.vm.VideoImageViewModel
import com.bradelio.liveling.util.showSpeedDialog
import com.bradelio.liveling.util.showStickerDialog
import com.bradelio.liveling.util.ColorDialogHelper.showColorPickerDialog as showTextEditDialog
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.sam.video.timeline.listener.OnFrameClickListener
import com.sam.video.timeline.widget.SelectAreaView
import com.sam.video.timeline.widget.TagLineView
import com.sam.video.timeline.widget.TagPopupWindow
import com.sam.video.timeline.widget.TimeLineValue
import app.brush.DrawPaint
import com.qmuiteam.qmui.util.QMUIDisplayHelper as ScreenUtils
import util.ActivityUtils as StatusBarUtils
import sticker.BitmapStickerIcon
import sticker.Sticker
import ui.watermark.ViewWatermarkDrawable as ViewSticker
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class VideoImageActivity : MYBaseActivity<ActivityVideoImageBinding, VideoImageViewModel>() {
    /*入参*/
    val videoUrl by lazy {
        intent.getStringExtra("videoUrl")
    }

    /**
     * Created on the first group click that hits the active tag, then reused so only one popup
     * instance exists.
     */
    var popupWindow: TagPopupWindow? = null

    /*私有*/
    val segments = arrayListOf<VideoClip>()

    var selectedSegment: VideoClip? = null
    /**
     * Only read here: when true, an idle scroll that leaves the playhead outside the selected
     * range does not clear the selection.
     */
    var keepSelection = false
    private lateinit var playerView: PlayerView

    /**
     * Last speed chosen in the speed dialog; it is passed back as the dialog's starting value so
     * the dialog opens on the current speed.
     */
    var speed = 1.0f

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.let {
            it.clRoot.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

            it.viewModel = viewModel
            it.clickListener = this
            it.lifecycleOwner = this
            val url = videoUrl.toString()
            val uri = Uri.parse(url)
            val mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(this, uri)
            // The duration key gives milliseconds as a string; `!!` throws if the retriever
            // returns no duration.
            val duration = mediaMetadataRetriever. extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
            mediaMetadataRetriever.release()
            // The same duration value is passed twice, so this one clip spans the whole video and
            // segments holds exactly one entry.
            segments.add(VideoClip(UUID.randomUUID().toString(), videoUrl.toString(), duration,duration))
            binding.rvFrame.updateData()
            // Sets the timeline duration to the clip length; this is also the first access to the
            // lazy timeLineValue.
            updateTimeline()

            playerView = binding.mVideoView

            // Assigned before any listener below can reference it; lifecycle callbacks depend on
            // this lateinit field.
            player = ExoPlayer.Builder(this).build()
            playerView.player = player

            val dataSourceFactory = DefaultDataSourceFactory(this)
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(videoUrl!!))
            player.setMediaSource(mediaSource)
            player.prepare()
            player.play();
            // Looping is done by hand: on STATE_ENDED the player seeks to 0 and plays again.
            player.addListener(object : Player.Listener {

                override fun onPlaybackStateChanged(playbackState: Int) {
                    // 如果视频播放完毕，则重新开始播放
                    if (playbackState == Player.STATE_ENDED) {
                        player.seekTo(0)
                        player.play()
                    }
                }

                override fun onEvents(player: Player, events: Player.Events) {

                }
            })
            binding.btnBack.setOnClickListener{
                finish()
            }
            binding.btnPlay.setOnClickListener{
                if(player.isPlaying){
                    player.pause()
                }else{
                    player.play()
                }
            }
            // With half the screen width as padding on both sides, paddingLeft equals the
            // horizontal screen centre, which the tap handler uses to find the clip under the
            // centre line.
            val timeSpace = ScreenUtils.getScreenWidth(baseContext) / 2
            binding.rvFrame.setPadding(timeSpace, 0, timeSpace, 0)


            binding.rvFrame.addOnItemTouchListener(object : OnFrameClickListener(it.rvFrame) {
                override fun onClick(e: MotionEvent): Boolean {
                    // 点击事件
                    val videoData = it.rvFrame.findVideoClip(e.x)
                    if (videoData != null) {
                        val first = it.rvFrame.findVideoClip(binding.rvFrame.paddingLeft.toFloat())
                        if (first == videoData){
                            selectSegment(if (selectedSegment == videoData)  null else videoData)
                        } else {
                            it.rvFrame.postDelayed({
                                selectSegment(binding.rvFrame.findVideoClip(e.x))
                            }, 100)
                        }
                        return true
                    } else {
                        if (selectedSegment != null) {
                            selectSegment(null)
                        }
                    }
                    return false
                }

                override fun onLongClick(e: MotionEvent) {
                }
            })

            binding.rvFrame.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                            it.rvFrame.avFrameHelper
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            it.rvFrame.avFrameHelper
                            // After scrolling stops with a segment selected, the playhead time is
                            // checked against the overlay range. Example: range 0..5000 and time
                            // 6000 clears the selection unless keepSelection is set; a null
                            // timeline value also counts as out of range.
                            if (selectedSegment != null) {
                                val timeLineValue = it.selectAreaView.getTimeLineValue()
                                var isInTimeRange = false
                                if (timeLineValue != null) {
                                    val currentTime = timeLineValue.time
                                    val startTime = it.selectAreaView.getStartTime()
                                    val endTime = it.selectAreaView.getEndTime()
                                    isInTimeRange = currentTime in startTime..endTime

                                }
                                if (isInTimeRange == false && !keepSelection) {
                                    selectSegment(null)
                                }
                            }

                        }
                    }
                }
            })

            binding.tagView.setOnItemClickListener(object : TagLineView.OnItemClickListener {
                override fun onItemClick(item: TagItem) {
                    selectTag(item, false)
                }

                override fun onGroupClick(groupData: List<TagItem>, centerX: Float) {
                    // Checks by identity (===) whether the active tag is in the tapped group; only
                    // then is the popup shown, otherwise the group's first item is selected, so
                    // the group must not be empty.
                    var isInClick = false
                    val activeItem = binding.tagView.getActiveItem()
                    if (activeItem != null){
                        groupData.forEach loop@{
                            if (it === activeItem) {
                                isInClick = true
                                return@loop
                            }
                        }
                    }

                    if (isInClick) {
                        var popupWindow = popupWindow
                        if (popupWindow == null) {
                            popupWindow = TagPopupWindow(binding.zoomFrameLayout.context)
                            this@VideoImageActivity.popupWindow = popupWindow
                            popupWindow.onItemClick = { selectTag(it, false) }
                        }
                        popupWindow.setData(groupData, binding.tagView.getActiveItem())
                        val pos = IntArray(2)
                        binding.tagView.getLocationInWindow(pos)
                        // 容器的y方向偏移值
                        val containerY = tooltipYOffset - pos[1]
                        popupWindow.show(binding.tagView, centerX.toInt(), containerY)
                    } else {
                        selectTag(groupData[0], false)
                    }
                }
            })

            binding.selectAreaView.setOnTextTimeChangeListener(object :
                SelectAreaView.OnTextTimeChangeListener {
                @SuppressLint("SetTextI18n")
                override fun onTextTimeChange(text: String) {
                    // The start of the trimmed range is shown as a fixed 0.0s; only the end text
                    // comes from the overlay.
                    binding.tvTrimmed.setText("当前已裁剪：0.0s~$text")
                }
            })
            binding.tvTrimmed.setText("当前已裁剪：0.0s~" + binding.selectAreaView.getTime());
            binding.btnSave.setOnClickListener(ActionClickListener(this, 3))
        }
        MediaController(this).setAnchorView(binding.mVideoView)

        binding.zoomFrameLayout.setScaleEnable(true)
        // Hands the shared segments list and timeLineValue to the strip and zoom layout, then
        // makes the layout apply the value.
        binding.rvFrame.setVideoData(segments)
        binding.zoomFrameLayout.setTimeLineValue(timeLineValue)
        binding.zoomFrameLayout.updateTimeLineValue()

        val panel = binding.dialogShowLinePanel
        // The drawing panel starts hidden; showEditDialog(3) shows it.
        binding.dialogShowLinePanel.root.visibility = View.GONE
        panel.btnCancel.setOnClickListener {

        }
        panel.btnSubmit.setOnClickListener {

        }
        panel.btnSepan.setOnClickListener {

        }
        panel.btnRubber.setOnClickListener(DialogClickHandler(0, panel, this))
        // Index of the highlighted colour. Shared by the adapter's binding and both colour
        // listeners; IntRef starts at 0, so the first colour is highlighted until one is picked.
        val selectedPosition = Ref.IntRef()
        val coloursHorizontal = resources.getIntArray(R.array.colorList)
        panel.mListHorizontal.adapter = object : CommonAdapter<DrawPaintColor>(
            19, 0, 0, ListHelper.getSimpleItemCallback<DrawPaintColor>(),
            ColorItemClickListener(selectedPosition, panel, coloursHorizontal, this)
        ) {
            override fun getLayoutId(): Int = R.layout.item_color

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, pos: Int) {
                super.onBindViewHolder(holder, pos)
                val layout = holder.itemView.findViewById<QMUILinearLayout>(
                    R.id.ll_container
                )
                // The background comes from the resource colour array by position, not from the
                // DrawPaintColor item, so the array must hold at least as many entries as the
                // submitted list.
                layout.setBackgroundColor(coloursHorizontal[pos])
                // Only the item at selectedPosition gets a 4-width border; every other row has its
                // border reset because views are recycled.
                if (pos == selectedPosition.element) {
                    layout.setBorderWidth(4)
                    layout.setBorderColor(Color.parseColor("#CECEF6"))
                } else {
                    layout.setBorderWidth(0)
                    layout.setBorderColor(0)
                }
            }
        }
        (panel.mListHorizontal.adapter as CommonAdapter<DrawPaintColor>).submitList(drawPaintColors)
        panel.ivColorPane.setOnClickListener(OpenColorPickerListener(this, selectedPosition, panel))

        // The callback is empty; showEditDialog(DEFAULT_INDEX) later reads viewModel.resourceList
        // and does nothing while it is null.
        viewModel.getResourceList {
        }

        binding.stickerView.onStickerOperationListener = object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
            }

            override fun onStickerClicked(sticker: Sticker) {
            }
            override fun onStickerDeleted(sticker: Sticker) {
            }

            override fun onStickerDragFinished(sticker: Sticker) {
            }

            override fun onStickerTouchOutside() {
            }

            override fun onStickerTouchedDown(sticker: Sticker) {
            }

            override fun onStickerZoomFinished(sticker: Sticker) {
            }

            override fun onStickerDoubleTapped(sticker: Sticker) {
                // Only stickers that wrap a TextView can be edited; other sticker types ignore a
                // double tap.
                if (sticker is ViewSticker && sticker.view is TextView) {
                    val tv = sticker.view as TextView
                    val text = tv.text.toString()
                    showTextEditDialog(
                        this@VideoImageActivity,
                        text,
                        tv, {
                            // Removes whichever sticker is current in stickerView at the time the
                            // callback runs.
                            binding.stickerView.remove(binding.stickerView.currentSticker)
                        }, {
                            tv.setTextColor(it)
                            binding.stickerView.invalidate()
                        },
                        {
                            val textColor = tv.currentTextColor
                            // Keeps the text's RGB and maps the alpha by exact float match: 0.0
                            // gives 0, 0.5 gives 0x80, and any other value gives 255. Example: red
                            // 0xFFFF0000 with 0.5 becomes 0x80FF0000, while 0.3 stays fully
                            // opaque.
                            val argb = Color.argb(
                                when (it) {
                                    0.0f -> 0
                                    0.5f -> 0x80
                                    else -> 255
                                },
                                Color.red(textColor),
                                Color.green(textColor),
                                Color.blue(textColor)
                            )
                            tv.setTextColor(argb)
                            binding.stickerView.invalidate()
                        },
                        {
                        }, {
                            tv.text = it
                            binding.stickerView.invalidate()
                        })
                }
            }

            override fun onStickerFlipped(sticker: Sticker) {
            }

            override fun onStickerMoved(sticker: Sticker) {
            }
        }

        viewModel.isEditing.value = false


        // `first` throws unless exactly one, or at least one, paint in `DrawPaint.ALL` has
        // `selected` set; the first selected one is applied.
        var currentDrawPaint: DrawPaint = DrawPaint.ALL.first { it.selected.get() }
        // Applies the selected paint to the board first; the board's resulting paint is then what
        // the panel binds to.
        binding.drawBoardView.setDrawPaint(currentDrawPaint)

        val drawPaint = binding.drawBoardView.drawPaint

        // Wraps the board's paint so the panel binding can read it, and registers the refresh
        // callback on its size property.
        val selectDrawPaint = ObservableField<DrawPaint>(drawPaint)
        selectDrawPaint.get()?.size?.addOnPropertyChangedCallback(mChangeCallbackForRefreshPreview)
        val sb: AppCompatSeekBar = binding.dialogShowLinePanel.sbSize
        binding.dialogShowLinePanel.setSelectDrawPaint(selectDrawPaint)
        viewModel.selectedResource.observe(this) {
        }
    }

    private lateinit var player: ExoPlayer

    override fun isImmersionBarEnabled(): Boolean = false

    override fun onStart() {
        super.onStart()
        // Together with onStop, this pauses playback in the background and resumes it when the
        // screen is visible again, without losing position.
        player.playWhenReady = true

    }

    override fun onStop() {
        super.onStop()
        player.playWhenReady = false

    }

    override fun onDestroy() {
        super.onDestroy();
        // Releases the player's codecs and surfaces after the activity is torn down; the player
        // must not be used afterwards.
        player.release();
    }


    override fun onPause() {
        super.onPause()
        val surfaceView = binding.mVideoView.videoSurfaceView
        // Only a GL surface needs its render thread paused and resumed with the activity; other
        // surface types are left alone.
        if (surfaceView is GLSurfaceView) {
            surfaceView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        val surfaceView = binding.mVideoView.videoSurfaceView
        if (surfaceView is GLSurfaceView) {
            surfaceView.onResume()
        }
    }

    override val viewModel: VideoImageViewModel by viewModel()

    /** Save, once storage access is granted: the GIF is made from the trimmed video and the edits. */
    fun onStoragePermissionGranted() {
        // Launched in lifecycleScope, so the export coroutine is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch { exportMediaCoroutine() }
    }

    /*业务*/
    val timeLineValue by lazy {
        // Lazy, so it is created on first use; that happens inside updateTimeline during
        // onActivityCreated.
        TimeLineValue(this)
    }

    /**
     * Reset to this default each time a new text sticker is added, then updated from the edit
     * dialog's text callback.
     */
    private var watermarkText = "我是文字水印"

    val saveDialog by lazy {
        LoadingDialog.newInstance("保存中").apply {
            horizontalMarginDp = 30;
        } as LoadingDialog
    }

    /**
     * Overlay listener used while a tag is selected; selectAreaHelper is the one used while a
     * video segment is selected. Both are lazy because they need binding.
     */
    private val selectAreaListener by lazy {
        VideoTimelineListener(this, binding.tagView, binding.tagView.context)
    }

    private val mChangeCallbackForRefreshPreview = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(obs: Observable?, id: Int) {

        }
    }

    private val tooltipYOffset by lazy {
        0
    }

    private val selectAreaHelper by lazy {
        ImageTimelineListener(this, binding.selectAreaView.context)
    }
        /**
         * Recomputes the duration first so the strip, ruler and overlay redraw against the new
         * total.
         */
        fun refreshTimeline() {
            updateTimeline()
            binding.rvFrame.updateData()
            binding.rulerView.invalidate()
            binding.selectAreaView.invalidate()
        }

    fun selectTag(tag: TagItem, alwaysShowDeleteView: Boolean) {
        // Clears any segment selection first, which hides the overlay; the lines below then set
        // the tag's range and show the overlay again, so this order matters.
        selectSegment(null)
        binding.rvFrame.setHasBorder(false)
        binding.tagView.setActiveItem(tag)
        binding.selectAreaView.setStartTime(tag.startTime)
        binding.selectAreaView.setEndTime(tag.endTime)
        binding.selectAreaView.visibility = View.VISIBLE
        binding.selectAreaView.setOnChangeListener(selectAreaListener)
        binding.selectAreaView.invalidate()

        if (alwaysShowDeleteView) {
            binding.tagView.showDeleteView(tag)
        } else {
            binding.tagView.invalidate()
        }
        binding.ivRemove.visibility = View.VISIBLE
        // Lets the tag listener know the tag's jump points after the overlay already holds the
        // tag's times.
        selectAreaListener.updateTimeJumpPoint(tag)
    }

    fun selectSegment(segment: VideoClip?) {
        selectedSegment = segment
        if (segment != null) {
            binding.selectAreaView.visibility = View.GONE
            binding.rvFrame.setHasBorder(true)
            binding.tagView.setActiveItem(null)
            binding.selectAreaView.setStartTime(0L)
            binding.selectAreaView.setOnChangeListener(selectAreaHelper)
            // 选区起点为该片段之前所有片段的时长之和
            for ((index, item) in segments.withIndex()) {
                if (item === segment) {
                    // Inner edges get half the strip's duration spacing and outer edges get 0: the
                    // first clip has no start offset and the last has no end offset.
                    binding.selectAreaView.setOffsetStart(
                        if (index > 0) binding.rvFrame.getHalfDurationSpace() else 0
                    )
                    binding.selectAreaView.setOffsetEnd(
                        if (index < segments.size - 1) binding.rvFrame.getHalfDurationSpace() else 0
                    )
                    break
                }
                binding.selectAreaView.setStartTime(
                    item.endAtMs - item.startAtMs + binding.selectAreaView.getStartTime()
                )
            }
            binding.selectAreaView.setEndTime(
                segment.endAtMs - segment.startAtMs + binding.selectAreaView.getStartTime()
            )
            // Overrides the border set above, so a selected segment ends with the strip border off
            // and no selection ends with it on.
            binding.rvFrame.setHasBorder(false)
            binding.selectAreaView.visibility = View.VISIBLE
        } else {
            binding.rvFrame.setHasBorder(true)
            binding.selectAreaView.visibility = View.GONE
        }
    }


    fun showEditDialog(index: Int) {
        when (index) {
            // Index 0 opens the sticker picker; 1 does nothing; 2 adds a text watermark; 3 opens
            // drawing; any other index opens the speed dialog.
            DEFAULT_INDEX -> {
                val context = viewModel.resourceList.value
                if (null != context) {
                    showStickerDialog(this, context) {
                        // Wraps the picked item as a sticker and gives it delete and zoom icons
                        // before it is added.
                        binding.stickerView.addSticker(
                            BitmapStickerIcon(
                                it,
                                0
                            )
                                .apply { addStickerDrawables(
                                        this
                                    ) }
                        )
                    }

                }
            }

            1 -> {
            }

            2 -> {

                // Moving the sticker layer to the end of the child order draws it above the
                // drawing board and lets it receive touches first; case 3 does the reverse.
                binding.clStickerView.bringChildToFront(binding.stickerView)
                watermarkText = "我是文字水印"
                val stickerView = TextView(this)

                stickerView.text = watermarkText
                stickerView.setTextColor(Color.BLACK)
                // -2 is WRAP_CONTENT for both sizes; the TextView is made invisible after it is
                // wrapped as a sticker, so it does not show as a plain child view.
                binding.stickerView.addView(stickerView, -2, -2)
                binding.stickerView.addSticker(ViewSticker(stickerView).apply { addStickerDrawables(this) })
                stickerView.visibility = View.INVISIBLE
                showTextEditDialog(
                    this, watermarkText, stickerView, {
                        binding.stickerView.remove(binding.stickerView.currentSticker)
                    }, {
                        stickerView.setTextColor(it)
                        binding.stickerView.invalidate()
                    },
                    {
                        val textColor = stickerView.currentTextColor
                        val argb = Color.argb(
                            when (it) {
                                0.0f -> 0
                                0.5f -> 0x80
                                else -> 255
                            },
                            Color.red(textColor),
                            Color.green(textColor),
                            Color.blue(textColor)
                        )
                        stickerView.setTextColor(argb)
                        binding.stickerView.invalidate()
                    },
                    {
                    }, {
                        // Keeps watermarkText in sync with the text shown on the sticker.
                        watermarkText = it
                        stickerView.text = it
                    })
            }

            3 -> {
                binding.dialogShowLinePanel.root.visibility = View.VISIBLE
                binding.drawBoardView.visibility = View.VISIBLE
                // Picks the selected paint again, so the board uses whatever paint is current when
                // drawing is opened.
                var currentDrawPaint: DrawPaint = DrawPaint.ALL.first { it.selected.get() }
                binding.drawBoardView.setDrawPaint(currentDrawPaint)

                binding.clStickerView.bringChildToFront(binding.drawBoardView)
                binding.drawBoardView.setPreviewMode(false)
            }

            else -> {
                // The first callback stores the speed and applies it through PlaybackParameters,
                // which changes the playback rate and keeps the default pitch.
                showSpeedDialog(this, speed, {
                    speed = it
                    player.playbackParameters = PlaybackParameters(it)
                }, {
                }, {
                })
            }
        }
    }


    fun addStickerDrawables(sticker2: Sticker) {
        // Replaces any icons the sticker already had with exactly two: delete and zoom.
        sticker2.icons = listOf<BitmapStickerIcon>(
            BitmapStickerIcon(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.sticker_ic_close_white_18dp
                ), 3
            ).apply {
                iconEvent = DeleteIconEvent()
            },
            BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), 0
            ).apply {
                iconEvent = ZoomIconEvent()
            });

    }


    fun updateTimeline() {
        // A duration of 0 marks the first update, which calls updateScale(false); later calls use
        // true. An empty segments list makes the next call count as first again.
        val isFirstUpdate = timeLineValue.duration == 0L
        var duration = 0L
        for (segment in segments) {
            duration += segment.endAtMs - segment.startAtMs
        }
        timeLineValue.duration = duration
        // Clamps the playhead to the new total; for example, a time of 9000 with an 8000 ms total
        // becomes 8000.
        if (timeLineValue.time > duration) {
            timeLineValue.time = duration
        }
        if (isFirstUpdate) {
            timeLineValue.updateScale(false)
        } else {
            timeLineValue.updateScale(true)
        }
        binding.zoomFrameLayout.updateTimeLineValue()
    }

    companion object {
        /**
         * Index used by showEditDialog for the sticker picker.
         */
        const val DEFAULT_INDEX = 0
    }
}
