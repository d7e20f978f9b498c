// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg, not served): each command goes to the system's ffmpeg
// program (Debian's /usr/bin/ffmpeg) through ProcessBuilder; its exit code is the return code (255 when cancelled),
// and its progress lines feed the statistics callback.
package com.arthenica.mobileffmpeg

import android.os.AsyncTask
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** Called once an asynchronous command has ended: returnCode 0 success, 255 cancelled, else ffmpeg's failure code. */
fun interface ExecuteCallback {
    fun apply(executionId: Long, returnCode: Int)
}

/** Progress of a running command, read from ffmpeg's progress lines: time and size are what has been written so far. */
class Statistics(
    val executionId: Long,
    val videoFrameNumber: Int,
    val videoFps: Float,
    val videoQuality: Float,
    val size: Long,
    val time: Int,
    val bitrate: Double,
    val speed: Double,
)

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
    const val RETURN_CODE_SUCCESS = 0
    const val RETURN_CODE_CANCEL = 255

    @Volatile private var statisticsCallback: StatisticsCallback? = null
    @Volatile private var lastReturnCode = 0
    @Volatile private var lastCommandOutput = ""

    @JvmStatic fun enableStatisticsCallback(callback: StatisticsCallback?) { statisticsCallback = callback }
    @JvmStatic fun getLastReturnCode() = lastReturnCode
    @JvmStatic fun getLastCommandOutput() = lastCommandOutput

    internal fun finished(returnCode: Int, output: String) {
        lastReturnCode = returnCode
        lastCommandOutput = output
    }

    internal fun statistics(statistics: Statistics) = statisticsCallback?.apply(statistics)
}

object FFmpeg {
    private val executionIds = AtomicLong(3000)
    private val binary = System.getProperty("mobileffmpeg.binary") ?: if (File("/usr/bin/ffmpeg").canExecute()) "/usr/bin/ffmpeg" else "ffmpeg"
    private val running = ConcurrentHashMap<Long, Process>()
    private val cancelled = ConcurrentHashMap.newKeySet<Long>()
    private val statLine = Regex("""frame=\s*(\d+).*?fps=\s*([\d.]+).*?q=\s*(-?[\d.]+).*?L?size=\s*(\d+)\s*[kK]i?B.*?time=\s*(-?\d+):(\d+):([\d.]+).*?bitrate=\s*([\d.]+|N/A).*?speed=\s*([\d.e+]+|N/A)""")

    @JvmStatic fun execute(command: String) = execute(parseArguments(command))

    @JvmStatic fun execute(arguments: Array<String>) = run(executionIds.incrementAndGet(), arguments)

    @JvmStatic fun executeAsync(command: String, callback: ExecuteCallback?) = executeAsync(parseArguments(command), callback)

    @JvmStatic
    fun executeAsync(arguments: Array<String>, callback: ExecuteCallback?): Long {
        val id = executionIds.incrementAndGet()
        AsyncFFmpegExecuteTask(id, arguments, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        return id
    }

    @JvmStatic fun cancel() = running.keys.forEach { cancel(it) }

    @JvmStatic
    fun cancel(executionId: Long) {
        cancelled.add(executionId)
        running[executionId]?.destroy()
    }

    /** Splits a command line on blanks; single or double quotes keep a path with blanks in one argument. */
    @JvmStatic
    fun parseArguments(command: String): Array<String> {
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

    /** Runs ffmpeg and waits for it; returns its exit code, or 255 when cancelled. */
    internal fun run(executionId: Long, arguments: Array<String>): Int {
        if (executionId in cancelled) return finish(executionId, Config.RETURN_CODE_CANCEL, "")
        val output = StringBuilder()
        val process = try {
            ProcessBuilder(listOf(binary, "-hide_banner", "-nostdin") + arguments).redirectErrorStream(true).start()
        } catch (e: Exception) {
            return finish(executionId, 1, e.toString())
        }
        running[executionId] = process
        val line = StringBuilder()
        process.inputStream.bufferedReader().use { reader ->
            while (true) {
                val ch = reader.read()
                if (ch < 0 || ch == '\n'.code || ch == '\r'.code) {
                    if (line.isNotEmpty()) {
                        output.append(line).append('\n')
                        statistics(executionId, line)
                        line.setLength(0)
                    }
                    if (ch < 0) break
                } else line.append(ch.toChar())
            }
        }
        val code = process.waitFor()
        running.remove(executionId)
        return finish(executionId, if (cancelled.contains(executionId)) Config.RETURN_CODE_CANCEL else code, output.toString())
    }

    private fun finish(executionId: Long, code: Int, output: String): Int {
        cancelled.remove(executionId)
        Config.finished(code, output)
        return code
    }

    private fun statistics(executionId: Long, line: CharSequence) {
        val m = statLine.find(line) ?: return
        val g = m.groupValues
        val timeMs = ((g[5].toLong() * 3600 + g[6].toLong() * 60) * 1000 + (g[7].toDouble() * 1000).toLong()).toInt()
        Config.statistics(
            Statistics(executionId, g[1].toInt(), g[2].toFloat(), g[3].toFloat(), g[4].toLong() * 1024, timeMs,
                g[8].toDoubleOrNull() ?: 0.0, g[9].toDoubleOrNull() ?: 0.0)
        )
    }
}
