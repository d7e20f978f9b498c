/*
 * Shows one image, given in the "imagePath" extra as a file path or a content: URI, and lets the
 * user share or delete it. The path is read lazily from the launching intent and loaded into the
 * photo view. ShareAction, run by a tap on the photo, and StoragePermissionRequest, which asks for
 * storage access before deleting, both use that path. A successful delete posts a ChangeFileEvent,
 * shows a toast and finishes the activity, while a failed one only shows a toast.
 */
package com.bradelio.liveling.module.gifimages

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.event.ChangeFileEvent
import app.image.loadUrl
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.permission.requestPermissionForActivity
import com.bradelio.liveling.data.event.ChangeFileEventType
import com.bradelio.liveling.databinding.ActivityPhotoDetailBinding
import com.bradelio.liveling.di.viewModel
import com.bradelio.liveling.module.base.MYBaseActivity
import com.bradelio.liveling.module.gifimages.vm.PhotoDetailViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.GlobalContext
import util.ActivityUtils
import java.io.File

class PhotoDetailActivity : MYBaseActivity<ActivityPhotoDetailBinding, PhotoDetailViewModel>(){
    companion object Launcher {
        fun open(any: Any, imagePath: String) {
            val l = ActivityLauncher(any)
            l.putExtra("imagePath", imagePath)
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the caller is not an
            // Activity.
            l.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            l.startActivity(PhotoDetailActivity::class.java, null)
        }

    }

    /**
     * Read once on first access. A missing intent or extra gives "", which makes ShareAction show
     * the missing-file toast.
     */
    val imagePath : Lazy<String> = lazy { intent?.getStringExtra("imagePath") ?: "" }

    private val photoDetailViewModel by viewModel<PhotoDetailViewModel>()


    override fun initView(savedInstanceState: Bundle?) {
        val binding = mViewBinding as ActivityPhotoDetailBinding
        binding.clickListener = this
        with(binding) {
            rlRoot.setPadding(0, ActivityUtils.getStatusBarHeight(this@PhotoDetailActivity), 0, 0)
            ivPhoto.loadUrl(imagePath.value)
            ivPhoto.setOnClickListener { ShareAction(this@PhotoDetailActivity).invoke() }
        }
    }

    override fun isImmersive() = false

    override val viewModel: PhotoDetailViewModel get() = photoDetailViewModel

    /**
     * Shares the displayed image through the system chooser.
     */
    class ShareAction(private val activity: PhotoDetailActivity) : () -> Unit {
        override fun invoke() {
            val imagePathValue = activity.imagePath.value
            val file = File(imagePathValue)
            // content: URIs skip the existence check, because File cannot see them.
            val isContentUri = imagePathValue.startsWith("content:")
            
            if (!isContentUri && !file.exists()) {
                Toast.makeText(activity, "文件不存在", Toast.LENGTH_SHORT).show()
                return
            }

            // getUriForFile needs a FileProvider registered under exactly this authority, the
            // package name plus ".provider", and throws otherwise.
            val authority = "${activity.applicationInfo.packageName}.provider"
            val uri = if (isContentUri) Uri.parse(imagePathValue) else FileProvider.getUriForFile(
                activity.applicationContext,
                authority,
                file
            )

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/*"
                // Without this grant the receiving app could not open the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity.startActivity(Intent.createChooser(shareIntent, "分享"))
        }
    }

    /**
     * Requests storage permission, then deletes the displayed image.
     */
    class StoragePermissionRequest(private val activity: PhotoDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.requestPermissionForActivity(
                listOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                "相册权限使用说明:需要开启文件权限，才能使用功能 ",
                NoopUnitFunction,
                FalseFunction
            ) {
                // apply puts viewModelScope in reach, so the delayed success runs on the view
                // model's scope.
                activity.photoDetailViewModel.apply {
                    val imagePathValue = activity.imagePath.value

                    // Success callback
                    val onSuccess: (String) -> Unit = { deletedPath ->
                        EventBus.getDefault().post(ChangeFileEvent(ChangeFileEventType.DELETE, deletedPath))
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show()
                        activity.finish()
                    }

                    // Error callback
                    val onError: () -> Unit = {
                        Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show()
                    }

                    // Try to delete the file
                    try {
                        val file = File(imagePathValue)
                        // A plain file path is deleted directly; a failed delete() is reported
                        // as an error.
                        if (file.exists()) {
                            if (!file.delete()) {
                                onError()
                                // Leaves the lambda early, so no scan broadcast or success is
                                // sent.
                                return@apply
                            }
                            // Notify media scanner to update the gallery
                            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            scanIntent.data = Uri.fromFile(file)
                            val context: Context = GlobalContext.get().get()
                            // The broadcast lets the gallery drop the deleted file. The Context
                            // comes from Koin's global container.
                            context.sendBroadcast(scanIntent)

                            viewModelScope.launch {
                                // Success runs 100 ms later. It posts the event with the deleted
                                // path, shows a toast and finishes the activity.
                                delay(100)
                                onSuccess(imagePathValue)
                            }
                        }

                        // content: URIs are deleted through the content resolver
                        if (imagePathValue.startsWith("content:")) {
                            val uri = Uri.parse(imagePathValue)
                            val context: Context = GlobalContext.get().get()
                            // delete returns the number of rows removed, so 0 means nothing was
                            // deleted and is reported as an error.
                            val deleted = context.contentResolver.delete(uri, null, null)
                            if (deleted > 0) {
                                viewModelScope.launch {
                                    delay(100)
                                    // Content deletions post the event with an empty path rather
                                    // than the URI string.
                                    onSuccess("")
                                }
                            } else {
                                onError()
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception, such as one thrown by the content resolver, is printed
                        // and shown as a failed delete.
                        e.printStackTrace()
                        onError()
                    }
                }
            }
        }
    }


}
