// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg, not served): each command goes to the system's ffmpeg
// program (Debian's /usr/bin/ffmpeg) through ProcessBuilder; its exit code is the return code, and its progress
// lines feed the statistics callback.
package com.arthenica.mobileffmpeg

import android.os.AsyncTask
import java.io.File
import java.util.concurrent.atomic.AtomicLong

/** Called once an asynchronous command has ended: returnCode 0 success, else ffmpeg's failure code. */
fun interface ExecuteCallback {
    fun apply(executionId: Long, returnCode: Int)
}

/** Progress of a running command, read from ffmpeg's progress lines: time (ms) is what has been written so far. */
class Statistics(val time: Int)

fun interface StatisticsCallback {
    fun apply(statistics: Statistics)
}

/** Runs the command in the background; the callback gets the return code on the main thread. */
private class AsyncFFmpegExecuteTask(private val executionId: Long, private val arguments: Array<String>, private val callback: ExecuteCallback?) :
    AsyncTask<Void, Int, Int>() {
    override fun doInBackground(vararg params: Void?): Int = FFmpeg.run(executionId, arguments)

    override fun onPostExecute(result: Int) {
        callback?.apply(executionId, result)
    }
}

object Config {
    @Volatile private var statisticsCallback: StatisticsCallback? = null

    @JvmStatic fun enableStatisticsCallback(callback: StatisticsCallback?) { statisticsCallback = callback }

    internal fun statistics(statistics: Statistics) = statisticsCallback?.apply(statistics)
}

object FFmpeg {
    private val executionIds = AtomicLong(3000)
    private val binary = System.getProperty("mobileffmpeg.binary") ?: if (File("/usr/bin/ffmpeg").canExecute()) "/usr/bin/ffmpeg" else "ffmpeg"
    private val statLine = Regex("""frame=\s*(\d+).*?fps=\s*([\d.]+).*?q=\s*(-?[\d.]+).*?L?size=\s*(\d+)\s*[kK]i?B.*?time=\s*(-?\d+):(\d+):([\d.]+).*?bitrate=\s*([\d.]+|N/A).*?speed=\s*([\d.e+]+|N/A)""")

    @JvmStatic fun execute(command: String) = run(executionIds.incrementAndGet(), parseArguments(command))

    @JvmStatic fun executeAsync(command: String, callback: ExecuteCallback?) = executeAsync(parseArguments(command), callback)

    @JvmStatic
    fun executeAsync(arguments: Array<String>, callback: ExecuteCallback?): Long {
        val id = executionIds.incrementAndGet()
        AsyncFFmpegExecuteTask(id, arguments, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        return id
    }

    /** Splits a command line on blanks; single or double quotes keep a path with blanks in one argument. */
    private fun parseArguments(command: String): Array<String> {
        val args = ArrayList<String>()
        val current = StringBuilder()
        var quote = 0.toChar()
        var inArg = false
        for (ch in command) {
            when {
                quote != 0.toChar() -> if (ch == quote) quote = 0.toChar() else current.append(ch)
                ch == '\'' || ch == '"' -> { quote = ch; inArg = true }
                ch.isWhitespace() -> if (inArg) { args.add(current.toString()); current.setLength(0); inArg = false }
                else -> { current.append(ch); inArg = true }
            }
        }
        if (inArg) args.add(current.toString())
        return args.toTypedArray()
    }

    /** Runs ffmpeg and waits for it; returns its exit code. */
    internal fun run(executionId: Long, arguments: Array<String>): Int {
        val process = try {
            ProcessBuilder(listOf(binary, "-hide_banner", "-nostdin") + arguments).redirectErrorStream(true).start()
        } catch (e: Exception) {
            // A binary that cannot be started gives 1 at once; mobile-ffmpeg runs ffmpeg inside
            // the app's own process and has no such step.
            return 1
        }
        val line = StringBuilder()
        process.inputStream.bufferedReader().use { reader ->
            while (true) {
                val ch = reader.read()
                if (ch < 0 || ch == '\n'.code || ch == '\r'.code) {
                    if (line.isNotEmpty()) {
                        statistics(line)
                        line.setLength(0)
                    }
                    if (ch < 0) break
                } else line.append(ch.toChar())
            }
        }
        return process.waitFor()
    }

    private fun statistics(line: CharSequence) {
        val m = statLine.find(line) ?: return
        val g = m.groupValues
        // Only time is kept: time=00:01:02.50 gives (0*3600+1*60)*1000+2500 = 62500 ms; the
        // library's Statistics also carries frame number, fps, quality, size, bitrate and speed.
        val timeMs = ((g[5].toLong() * 3600 + g[6].toLong() * 60) * 1000 + (g[7].toDouble() * 1000).toLong()).toInt()
        Config.statistics(Statistics(timeMs))
    }
}
