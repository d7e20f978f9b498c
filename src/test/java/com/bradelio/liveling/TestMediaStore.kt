/*
 * Stands in for the platform media store in Robolectric tests: one in-memory SQLite table named
 * files holds a row per media item. Every query, type lookup, delete and file open narrows that
 * table through where(), which ANDs a media_type filter, an _id filter and the caller's selection.
 * install() must run once per test application before add() or namesIn(), because both write to
 * and read from the database of the registered instance. Inserts through the resolver only record
 * where the file will live; the file itself is created when openFile opens it for writing.
 */
package com.bradelio.liveling

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The device's media store for tests (Robolectric has none): a table of the files a test puts in
 * the shared folders, queried with the caller's own SQL selection, and inserts that write files
 * under the shared storage (as the gallery does). Register with [install] before opening a picker.
 */
class TestMediaStore : ContentProvider() {
    /**
     * Built on first use and kept for the provider's life. SQLiteDatabase.create(null) is an
     * in-memory database, so its rows vanish with the instance. orientation defaults to 0 because
     * neither add() nor insert() sets it.
     */
    private val db by lazy {
        SQLiteDatabase.create(null).apply {
            execSQL(
                "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, " +
                    "mime_type TEXT, media_type INTEGER, width INTEGER, height INTEGER, duration INTEGER, " +
                    "_size INTEGER, bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT, " +
                    "date_added INTEGER, date_modified INTEGER, orientation INTEGER DEFAULT 0)"
            )
        }
    }

    override fun onCreate() = true

    private fun where(uri: Uri, selection: String?): String? {
        val segments = uri.pathSegments
        val kind = when {
            "images" in segments -> "media_type=1"
            "video" in segments -> "media_type=3"
            else -> null
        }
        // Only a last segment that parses as a Long counts as an id, so a collection URI ending in
        // "media" adds no id filter.
        val id = segments.lastOrNull()?.toLongOrNull()?.let { "_id=$it" }
        return listOfNotNull(kind, id, selection?.takeIf { it.isNotBlank() }?.let { "($it)" })
            .joinToString(" AND ").ifEmpty { null }
    }

    /**
     * This is the Bundle form of query: the selection, its args, the sort order and the limit come
     * from the QUERY_ARG_SQL_* keys. The limit is appended to the orderBy argument, so the sort
     * "date_added DESC" with the limit "20" becomes "date_added DESC LIMIT 20".
     */
    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val args = queryArgs ?: Bundle.EMPTY
        val limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)
        return db.query(
            "files", projection, where(uri, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION)),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null,
            listOfNotNull(args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit?.let { "LIMIT $it" }).joinToString(" ")
        )
    }

    /**
     * Both query forms go through where(), so they filter alike.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        db.query("files", projection, where(uri, selection), selectionArgs, null, null, sortOrder)

    /**
     * Returns the mime_type of the first matching row, or null when no row matches.
     */
    override fun getType(uri: Uri): String? =
        db.query("files", arrayOf("mime_type"), where(uri, null), null, null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }

    /** An insert as the gallery does it: the file goes to RELATIVE_PATH/DISPLAY_NAME in the shared storage. */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Works on a copy, so the _data, media_type and date_added added here never change the
        // caller's object.
        val v = ContentValues(values)
        // With no relative_path the file goes under Pictures. Only the directory is made here.
        val dir = File(Environment.getExternalStorageDirectory(), v.getAsString("relative_path") ?: Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        // Any _data the caller supplied is replaced by the path built from the folder and the
        // display name.
        v.put("_data", File(dir, v.getAsString("_display_name")).absolutePath)
        // The media type follows the target URI, not the mime type; add() decides it from the mime
        // prefix instead.
        v.put("media_type", if ("video" in uri.pathSegments) 3 else 1)
        // Stored in seconds, the same unit as add()'s date columns.
        v.put("date_added", System.currentTimeMillis() / 1000)
        // db.insert returns the new _id, or -1 when it fails, and that id is appended to the
        // collection URI the caller inserted into.
        return ContentUris.withAppendedId(uri, db.insert("files", null, v))
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    /**
     * Removes rows only; the files on disk stay.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) =
        db.delete("files", where(uri, selection), selectionArgs)

    /**
     * Resolves the URI to its _data path, and a URI matching no row throws FileNotFoundException.
     * parseMode maps "w" to create and truncate, so writing creates the file at the path insert()
     * recorded.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val path = db.query("files", arrayOf("_data"), where(uri, null), null, null, null, null)
            .use { if (it.moveToFirst()) it.getString(0) else null } ?: throw java.io.FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }

    companion object {
        private lateinit var store: TestMediaStore

        /** The store of this test's device (installed on the first call of a test). */
        private var storeApp: Any? = null

        /**
         * The check is by identity against the current application. Repeated calls within one
         * test, such as device() and then each putPicture(), share one table, while a new test's
         * application gets a new provider and an empty database.
         */
        fun install(): TestMediaStore =
            if (storeApp === RuntimeEnvironment.getApplication()) store
            else Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY).also {
                store = it
                storeApp = RuntimeEnvironment.getApplication()
            }

        /** Puts [file] (already in a shared folder) into the store; returns its content URI. */
        fun add(file: File, mime: String, width: Int, height: Int, durationMs: Long = 0): Uri {
            // The mime prefix picks both the media_type stored and the collection URI returned.
            val video = mime.startsWith("video")
            val v = ContentValues().apply {
                put("_data", file.absolutePath)
                put("_display_name", file.name)
                put("mime_type", mime)
                put("media_type", if (video) 3 else 1)
                put("width", width)
                put("height", height)
                put("duration", durationMs)
                put("_size", file.length())
                // The bucket id is the hash of the parent folder's path, so every file in one
                // folder shares a bucket.
                put("bucket_id", file.parentFile!!.absolutePath.hashCode())
                put("bucket_display_name", file.parentFile!!.name)
                // The file's time in seconds, so putPicture's olderMs backdating shows up here.
                put("date_added", file.lastModified() / 1000)
                put("date_modified", file.lastModified() / 1000)
            }
            // Writes straight to the table, bypassing insert(), so _data keeps the file's own
            // path.
            val id = store.db.insert("files", null, v)
            val base = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            return ContentUris.withAppendedId(base, id)
        }

        /** The display names of the store's rows whose file is under [relativeDir] of the shared storage. */
        fun namesIn(relativeDir: String): List<String> {
            // Matches on the _data prefix: "Pictures" gives a LIKE pattern of the storage Pictures
            // folder followed by /%, which also takes files in its subfolders.
            val dir = File(Environment.getExternalStorageDirectory(), relativeDir).absolutePath
            return store.db.query("files", arrayOf("_display_name"), "_data LIKE ?", arrayOf("$dir/%"), null, null, null)
                .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        }
    }
}
