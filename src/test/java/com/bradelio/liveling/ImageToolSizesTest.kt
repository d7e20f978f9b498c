/*
 * Drives the size-changing image tools (crop, improve pixel, ratio scale and resize) under
 * Robolectric and checks the files they write by decoding them. Each test first writes a picture
 * into storage with ToolFlow.putPicture and opens the tool from the main screen by its button id.
 * It then picks a picture, types into the fields or clicks the options, calls make and reads the
 * output's bounds or pixels. setUp must run before any tool opens, because it grants storage and
 * fixes the cropper's texture limit. tearDown puts the JVM-wide state back with StartApp.reset.
 * The tool fields come from attachLayout in layout order, so the order of each destructuring
 * matters.
 */
package com.bradelio.liveling

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.widget.CheckBox
import android.widget.RadioButton
import com.bradelio.liveling.ToolFlow.bounds
import com.bradelio.liveling.ToolFlow.editTexts
import com.bradelio.liveling.ToolFlow.first
import com.bradelio.liveling.ToolFlow.make
import com.bradelio.liveling.ToolFlow.openTool
import com.bradelio.liveling.ToolFlow.pickFirstPicture
import com.bradelio.liveling.ToolFlow.screen
import com.bradelio.liveling.ToolFlow.waitFor
import com.bradelio.liveling.module.processing.CropActivity
import com.bradelio.liveling.module.processing.ImprovePixelActivity
import com.bradelio.liveling.module.processing.RatioScaleActivity
import com.bradelio.liveling.module.processing.ResizeActivity
import com.canhub.cropper.CropImageView
import com.qmuiteam.qmui.widget.QMUISlider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode gives bitmaps real pixels, so getPixel comparisons between source and
 * output mean something.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ImageToolSizesTest {
    @Before
    fun setUp() {
        // Without this grant, picking a picture first shows the storage rationale dialog, as the
        // permission test in ImageToolsTest shows.
        ToolFlow.grantStorage()
        // the cropper asks the GPU once for its largest texture; Robolectric has no GL, so it is given a phone's
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 4096)
    }

    @After
    fun tearDown() = StartApp.reset()

    @Test
    fun cropWritesTheRectangleTyped() {
        // The source is decoded from the same PNG the tool reads, and PNG is lossless, so its
        // pixels can be compared one for one with the crop.
        val source = BitmapFactory.decodeFile(ToolFlow.putPicture("photo.png", 400, 300, Bitmap.CompressFormat.PNG).path)
        val crop = openTool(ToolFlow.main(), R.id.btnImgCutout)
        pickFirstPicture(crop)
        val view = crop.findViewById<CropImageView>(R.id.add_image)
        // The cropper loads the picture asynchronously, so the test waits until the 400-px-wide
        // picture is in place before typing values meant for it.
        waitFor { view.wholeImageRect?.width() == 400 }
        // the fields X, Y, then width and height move the crop rectangle
        val (width, height, x, y) = crop.screen<CropActivity>().viewBinding.attachLayout.editTexts()
        x.setText("50")
        y.setText("40")
        width.setText("200")
        height.setText("100")
        // Lets the posted field updates reach the crop rectangle before make reads it.
        StartApp.settle()
        val (_, output) = make(crop)

        assertEquals("image/png", bounds(output).outMimeType)
        val cropped = BitmapFactory.decodeFile(output.path)
        assertEquals(200, cropped.width)
        assertEquals(100, cropped.height)
        // The rectangle starts at X 50, Y 40 and is 200×100, so it covers x 50–249 and y 40–139 of
        // the 400×300 source, and the output's top-left pixel is the source's (50, 40).
        assertEquals(source.getPixel(50, 40), cropped.getPixel(0, 0))
    }

    @Test
    fun cropFieldsFollowANewPictureAndXYTypedLastKeepTheSize() {
        // first.png is written before second.png.
        ToolFlow.putPicture("first.png", 400, 300, Bitmap.CompressFormat.PNG, 30_000)
        val source = BitmapFactory.decodeFile(ToolFlow.putPicture("second.png", 360, 240, Bitmap.CompressFormat.PNG).path)
        val crop = openTool(ToolFlow.main(), R.id.btnImgCutout)
        val view = crop.findViewById<CropImageView>(R.id.add_image)
        val fields = crop.screen<CropActivity>().viewBinding.attachLayout.editTexts()
        val (width, height, x, y) = fields
        // Position 2 selects first.png, as the wait for a 400-px width shows; the default position
        // picks second.png, 360 px wide.
        pickFirstPicture(crop, position = 2)
        waitFor { view.wholeImageRect?.width() == 400 }
        x.setText("30")
        y.setText("20")
        StartApp.settle()
        // a second picture: the crop box and all four fields are the whole picture
        pickFirstPicture(crop)
        waitFor { view.wholeImageRect?.width() == 360 }
        StartApp.settle()
        assertEquals(Rect(0, 0, 360, 240), view.cropRect)
        // After the second pick, the fields read 360, 240, 0, 0 in width, height, X, Y order.
        assertEquals(listOf("360", "240", "0", "0"), fields.map { it.text.toString() })

        width.setText("120")
        height.setText("100")
        // X and Y are typed after the size: 200 + 120 = 320 ≤ 360 and 110 + 100 = 210 ≤ 240, so
        // the box fits and keeps 120×100 with its corner at (200, 110).
        x.setText("200")
        y.setText("110")
        StartApp.settle()
        val (_, output) = make(crop)

        val cropped = BitmapFactory.decodeFile(output.path)
        assertEquals(120 to 100, cropped.width to cropped.height)
        assertEquals(source.getPixel(200, 110), cropped.getPixel(0, 0))
    }

    @Test
    fun improvePixelWritesTheSizeTypedSharpened() {
        ToolFlow.putPicture("photo.png", 100, 80, Bitmap.CompressFormat.PNG)
        val improve = openTool(ToolFlow.main(), R.id.btnPhotoQuality)
        pickFirstPicture(improve)
        // The width field starts at the picture's width, which is 100 here.
        val (width, height) = improve.screen<ImprovePixelActivity>().viewBinding.attachLayout.editTexts()
        assertEquals("100", width.text.toString())
        // 200×160 doubles both sides of the 100×80 picture.
        width.setText("200")
        height.setText("160")
        val (_, output) = make(improve)

        assertEquals("image/png", bounds(output).outMimeType)
        val sharpened = BitmapFactory.decodeFile(output.path)
        assertEquals(200, sharpened.width)
        assertEquals(160, sharpened.height)
        // the 3x3 kernel leaves the one-pixel border black
        assertEquals(Color.BLACK, sharpened.getPixel(0, 0))
    }

    @Test
    fun improvePixelWritesTheFormatChosen() {
        // With no format given, the picture is a JPEG, so the PNG output shows the format follows
        // the radio button rather than the input.
        ToolFlow.putPicture("photo.jpg", 100, 80)
        val improve = openTool(ToolFlow.main(), R.id.btnPhotoQuality)
        pickFirstPicture(improve)
        improve.findViewById<RadioButton>(R.id.radio_png).performClick()
        val (_, output) = make(improve)

        assertEquals("image/png", bounds(output).outMimeType)
    }

    @Test
    fun ratioScaleAtHalfHalvesBothSides() {
        ToolFlow.putPicture("photo.jpg", 400, 300)
        val scale = openTool(ToolFlow.main(), R.id.btnResize)
        pickFirstPicture(scale)
        // Slider progress 50 is half: 400×300 becomes 200×150, as the bounds below check.
        scale.screen<RatioScaleActivity>().viewBinding.attachLayout.first<QMUISlider>().currentProgress = 50
        scale.findViewById<RadioButton>(R.id.radio_png).performClick()
        val (_, output) = make(scale)

        assertEquals("image/png", bounds(output).outMimeType)
        assertEquals(200, bounds(output).outWidth)
        assertEquals(150, bounds(output).outHeight)
    }

    @Test
    fun resizeWritesThePercentOrTheTypedSizeKeepingTheRatio() {
        ToolFlow.putPicture("photo.jpg", 400, 300)
        val resize = openTool(ToolFlow.main(), R.id.btnControlSize)
        pickFirstPicture(resize)
        val options = resize.screen<ResizeActivity>().viewBinding.attachLayout
        val (width, height) = options.editTexts()
        // The 50% radio fills the fields with half the picture: 200 and 150.
        resize.findViewById<RadioButton>(R.id.radio_ratio_50).performClick()
        StartApp.settle()
        assertEquals("200" to "150", width.text.toString() to height.text.toString())

        // After this check box is clicked, typing a width of 100 sets the height to 100 × 300 /
        // 400 = 75, keeping the picture's 4:3 ratio.
        options.first<CheckBox>().performClick()
        width.setText("100")
        StartApp.settle()
        assertEquals("75", height.text.toString())
        val (_, output) = make(resize)

        // No format was chosen, so the output stays a JPEG like the input.
        assertEquals("image/jpeg", bounds(output).outMimeType)
        assertEquals(100, bounds(output).outWidth)
        assertEquals(75, bounds(output).outHeight)
    }
}
