package air.com.cellogroup.common.log

import air.com.cellogroup.common.util.DateTimeUtils
import air.com.cellogroup.common.util.FileUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Log service.
 * Initialize the service and then use for logging server and user events
 *
 * Use the service to:
 * initialize [initialize]
 * log data [log]
 * load contents of file stored on the device [loadFile]
 * load contents between a certain date span [loadContentBetweenDates]
 * */
object CPLogger {
    private const val FILE_NAME = "basic_log.txt"
    private const val LOGS_FOLDER = "logs"

    private const val LOG_OPENING = "*@*@"
    private const val MAX_LOG_FILE_SIZE = 2_560_000L // ~2.5 MB
    private const val NEW_LOG_FILE_SIZE = 2_048_000 // ~2 MB
    private var rootFolder: String? = null
    /**
     * SimpleDateFormat is not thread-safe. It is shared only because every use of it runs on
     * ioExecutor.
     */
    private val timeFormatter = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    private const val TAG = "CPLogger"
    /**
     * This single thread runs every write, every truncation and the rootFolder assignment in
     * submission order. Entries never interleave, and truncation cannot overlap an append.
     */
    private val ioExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private var logInterceptor: LogInterceptor? = null

    /**
     * When set, every written entry is also printed through [CLog].
     *
     * The registered [logInterceptor] is called with every write to file. if its null this action is not triggered
     * */
    private var printLogs: Boolean = false

    fun initialize(filesDir : String, logInterceptor: LogInterceptor, printLogs: Boolean = false) {
        this.printLogs = printLogs

        this.logInterceptor = logInterceptor

        // The folder is assigned by a queued task, so the truncation queued after it already sees
        // the path. Entries logged before initialize run first with no folder and are dropped.
        setRootFolder("$filesDir/$LOGS_FOLDER/")

        clearOldLogContent()
    }

    /**
     * Mark the opening of the user session. List all the data on the user and on the application
     * */
    fun logOpening(session: String, info: LogOpeningInfo) {
        // Formatted on the calling thread, so the header carries the call time rather than the
        // write time. Its dd/MM/yy part is what loadContentBetweenDates searches for. Plain
        // entries carry only HH:mm:ss and never match that search.
        val date = SimpleDateFormat(
            "dd/MM/yy HH:mm:ss",
            Locale.getDefault()
        ).format(Date())

        ioExecutor.execute {
            val content = StringBuilder()
                .appendLine()
                .appendLine()
                .append("============ $LOG_OPENING $date [$session]  ============")
                .appendLine()
                .append("[Language: ${info.language}]")
                .appendLine()
                .append("[${info.accountString}]")
                .appendLine()
                .append("[${info.deviceAndAppDetails}]")
                .appendLine()
                .append("[${info.permissions}]")
                .appendLine()
                .append("[${info.localSwitches}]")
                .appendLine()
                .append("[${info.settings}]")
                .appendLine()

            try {
                prepareLogFileAndWrite(content.toString())
            } catch (e: IOException) {
                CLog.e(
                    TAG,
                    "logOpening",
                    "failed to write to log"
                )
            }
        }
    }

    /**
     * Add entry to the log:
     *
     * date & time, tag (e.g. user or api, or test name..),
     * source of invocation optional,
     * message (description, return json, etc),
     */
    fun log(
        message: String = "", tag: String? = null, logSource: Boolean = false,
        fileName: String = "", function: String = ""
    ) {
        ioExecutor.execute {
            try {
                prepareTextAndWrite(logSource, fileName, function, message, tag, Date())
            } catch (e: IOException) {
                CLog.e(TAG, "log", "failed to write to log")
            }
        }
    }

    /**
     * Prepare a text to be written to a file
     */
    private fun prepareTextAndWrite(
        logSource: Boolean,
        fileName: String,
        function: String,
        message: String,
        tag: String? = null,
        date: Date
    ) {

        val formattedTime = timeFormatter.format(date)

        var text = if (tag != null) {
            "[$formattedTime][$tag][$message]"
        } else {
            "[$formattedTime][$message]"
        }

        if (logSource && fileName.isNotEmpty() && function.isNotEmpty()) {
            text += "[$fileName]::[$function]"
        }

        // Remove redundant chars
        text = text.replace("\\", "").replace("\"", "") + "\n"

        if (printLogs) {
            CLog.i(TAG, "prepareTextAndWrite", text)
        }

        prepareLogFileAndWrite(text)
    }

    private fun prepareLogFileAndWrite(text: String) {
        var outputFile: File? = getLogFile()

        // While rootFolder is still null the entry is dropped, not kept for later.
        if (outputFile == null) {
            CLog.i(TAG, "prepareLogFileAndWrite", "file not ready")
            return
        }

        if (!outputFile.exists()) {
            if (printLogs) {
                CLog.i(TAG, "prepareLogFileAndWrite", "path: ${outputFile.path}")
            }

            outputFile = FileUtils.createFile(outputFile.path) // will be used at create time only
        }

        outputFile.appendText(text)

        // Called on the I/O thread, and only after the append succeeded. An IOException skips it.
        logInterceptor?.onWriteToLog(text)
    }

    private fun setRootFolder(path: String) {
        ioExecutor.execute {
            rootFolder = path
        }
    }

    /**
     * If the file has more than ~2.5 MB, truncate it from the beginning so that ~2 MB remain
     * */
    private fun clearOldLogContent() {
        ioExecutor.execute {
            try {
                clearContent()
            } catch (e: IOException) {
                CLog.e(
                    TAG,
                    "clearOldLogContent",
                    "failed to clear log content"
                )
            }
        }
    }

    private fun clearContent() {
        if (printLogs) {
            CLog.i(TAG, "clearOldLogContent", "enter")
        }
        val path = getLogFilePath()

        if (path == null) {
            CLog.i(TAG, "clearOldLogContent", "file not ready")
            return
        }

        val fileSize = FileUtils.getFileSize(path)

        if (fileSize > MAX_LOG_FILE_SIZE) {
            // Example: at 3,000,000 bytes, 952,000 are removed from the front, leaving 2,048,000.
            // This check runs only during initialize, so the file can grow past the limit between
            // runs.
            val toDeleteSize = fileSize - NEW_LOG_FILE_SIZE

            if (printLogs) {
                CLog.i(
                    TAG, "clearOldLogContent",
                    "File size - $fileSize. going to truncate $toDeleteSize bytes"
                )
            }

            FileUtils.truncateFileFromBeginning(path, toDeleteSize)
        }
    }

    /**
     * Load the contents of the log file
     * */
    fun loadFile(): String {
        if (printLogs) {
            CLog.i(TAG, "loadFile", "enter")
        }

        // Runs on the caller's thread, not ioExecutor, so it returns "" if initialize's task has
        // not yet set the folder.
        val outputFile = getLogFile()

        return outputFile?.takeIf { it.exists() }?.readText() ?: ""
    }

    /**
     * Load content between certain dates. It will search for the responding entries and extract them out
     * */
    fun loadContentBetweenDates(startDate: Date, endDate: Date): String {
        var currentStart = startDate
        var currentEnd = endDate

        if (printLogs) {
            CLog.i(TAG, "loadContentBetweenDates", "enter")
        }
        var start = -1
        var end = -1

        val file = getLogFile() ?: return ""

        if (!file.exists()) {
            return ""
        }

        var day = 0
        val df = SimpleDateFormat("dd/MM/yy", Locale.getDefault()) // MM vs mm (minutes)
        val text = file.readText()

        // Walks forward one day at a time from startDate until some day's session header is found.
        // start then backs up to the newline before that header.
        while (currentStart.time <= endDate.time) {
            // Advance the date by one day after the first iteration
            if (day == 1) {
                currentStart = DateTimeUtils.offsetDate(currentStart, day)
            } else {
                day = 1
            }

            val date = df.format(currentStart)
            start = text.indexOf(date) // first occurrence moving forward

            if (start != -1) {
                while (text[start] != '\n' && start > 0) {
                    start--
                }

                break
            }
        }

        day = 0

        // Walks back from endDate, stopping below the day the first loop ended on. lastIndexOf
        // picks that day's last session. The next LOG_OPENING marks where that session ends; with
        // no later session, the end of the text is used.
        while (currentEnd.time >= currentStart.time) {
            // Move the date back by one day after the first iteration
            if (day == -1) {
                currentEnd = DateTimeUtils.offsetDate(currentEnd, day)
            } else {
                day = -1
            }

            val date = df.format(currentEnd)
            end = text.lastIndexOf(date) // last occurrence of the date

            if (end != -1) {
                // Searching from the date position skips this header's own marker, which sits
                // before the date.
                end = text.indexOf(LOG_OPENING, end)

                if (end == -1) {
                    end = text.length - 1
                } else {
                    while (text[end] != '\n') {
                        end--
                    }
                }

                break
            }
        }

        // Example: with sessions on days 1, 3 and 5 and a range of days 2 to 4, only day 3's
        // session is returned. If the first loop found nothing, start is -1 and the message is
        // returned.
        return if (start in 0..end) {
            text.substring(start, end)
        } else {
            "No data found between the provided dates: $startDate - $endDate"
        }
    }

    private fun getLogFile(): File? {
        val logFilePath = getLogFilePath() ?: return null

        return File(logFilePath)
    }

    private fun getLogFilePath(): String? {
        val rootFolders = this.rootFolder ?: return null
        return rootFolders + FILE_NAME
    }

    interface LogInterceptor {
        fun onWriteToLog(msg: String)
    }
}
