/*
 * Tells whether a path names an existing regular file, not a directory.
 */
package utils

import java.io.File

object PathUtils {
    /** True for a non-blank path of an existing file. */
    @JvmStatic
    fun isValidPath(path: String?): Boolean = !path.isNullOrBlank() && File(path).isFile
}
