package app.device.util

import java.util.concurrent.TimeUnit

/** Runs a command line (as a process of the app) and collects what it prints; null when it cannot be run. */
object ShellExecutor {

    class Result(val exitCode: Int, val stdout: String, val stderr: String)

    fun execute(command: String): Result? = try {
        val process = Runtime.getRuntime().exec(command)
        val stdout = process.inputStream.bufferedReader().use { it.readText() }
        val stderr = process.errorStream.bufferedReader().use { it.readText() }
        if (!process.waitFor(60, TimeUnit.SECONDS)) process.destroy()
        Result(process.exitValue(), stdout, stderr)
    } catch (e: Exception) {
        null
    }
}
