package com.bradelio.liveling

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import org.robolectric.Robolectric
import java.io.File

/**
 * The device's media store for tests (Robolectric has none): it lists the pictures in the shared
 * Pictures and DCIM folders, with the columns a gallery asks for, and opens them by id.
 */
class MediaStoreFake : ContentProvider() {
    companion object {
        fun install() {
            Robolectric.setupContentProvider(MediaStoreFake::class.java, MediaStore.AUTHORITY)
        }

        fun files(): List<File> = listOf(Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM).flatMap { dir ->
            Environment.getExternalStoragePublicDirectory(dir).listFiles()
                ?.filter { it.isFile && mimeOf(it) != null }?.sortedBy { it.name }.orEmpty()
        }

        private fun mimeOf(f: File) = MimeTypeMap.getSingleton().getMimeTypeFromExtension(f.extension.lowercase())
            ?.takeIf { it.startsWith("image/") }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE)
        val cursor = MatrixCursor(columns)
        val id = runCatching { uri.lastPathSegment!!.toLong() }.getOrNull()
        files().forEachIndexed { i, f ->
            if (id != null && id != i + 1L) return@forEachIndexed
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            f.inputStream().use { BitmapFactory.decodeStream(it, null, bounds) }
            cursor.addRow(columns.map { column ->
                when (column) {
                    MediaStore.MediaColumns._ID -> i + 1L
                    MediaStore.MediaColumns.DATA -> f.absolutePath
                    MediaStore.MediaColumns.MIME_TYPE -> mimeOf(f)
                    MediaStore.MediaColumns.WIDTH -> bounds.outWidth
                    MediaStore.MediaColumns.HEIGHT -> bounds.outHeight
                    MediaStore.MediaColumns.SIZE -> f.length()
                    MediaStore.MediaColumns.DISPLAY_NAME -> f.name
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> f.parentFile!!.name
                    MediaStore.MediaColumns.BUCKET_ID -> f.parentFile!!.path.hashCode().toLong()
                    MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED -> f.lastModified() / 1000
                    MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.ORIENTATION -> 0
                    else -> null
                }
            })
        }
        return cursor
    }

    /** The paged form a gallery uses (Android 10+): offset and limit come in the bundle. */
    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancel: CancellationSignal?): Cursor {
        val all = query(uri, projection, null, null, null) as MatrixCursor
        // "60 offset 120" (Android 11+) or the two numbers
        val sqlLimit = queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.split(" offset ")
        val offset = sqlLimit?.getOrNull(1)?.trim()?.toInt() ?: queryArgs?.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) ?: 0
        val limit = sqlLimit?.getOrNull(0)?.trim()?.toInt() ?: queryArgs?.getInt(ContentResolver.QUERY_ARG_LIMIT, Int.MAX_VALUE) ?: Int.MAX_VALUE
        val page = MatrixCursor(all.columnNames)
        while (all.moveToNext()) {
            if (all.position >= offset && all.position < offset + limit) page.addRow(Array(all.columnCount) { all.getAsObject(it) })
        }
        return page
    }

    private fun Cursor.getAsObject(i: Int): Any? = when (getType(i)) {
        Cursor.FIELD_TYPE_INTEGER -> getLong(i)
        Cursor.FIELD_TYPE_STRING -> getString(i)
        else -> null
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files()[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
