package air.com.cellogroup.common.util

import java.io.File
import java.io.RandomAccessFile

object FileUtils {

    /**
     * Creates the file and its folders when missing, and returns it.
     */
    fun createFile(path: String): File {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.createNewFile()
        return file
    }

    /**
     * The size in bytes, 0 when there is no such file.
     */
    fun getFileSize(path: String): Long {
        val file = File(path)
        return if (file.isFile) file.length() else 0L
    }

    fun isFileExists(path: String?): Boolean = path != null && File(path).isFile

    fun deleteFile(path: String?): Boolean = path != null && File(path).delete()

    /**
     * Drops the first bytes of the file, keeping the rest in place.
     */
    fun truncateFileFromBeginning(path: String, bytesToDelete: Long) {
        val file = File(path)
        if (!file.isFile || bytesToDelete <= 0) return
        RandomAccessFile(file, "rw").use { raf ->
            val length = raf.length()
            if (bytesToDelete >= length) {
                raf.setLength(0)
                return
            }
            val buffer = ByteArray(64 * 1024)
            var readPos = bytesToDelete
            var writePos = 0L
            while (readPos < length) {
                raf.seek(readPos)
                val read = raf.read(buffer, 0, minOf(buffer.size.toLong(), length - readPos).toInt())
                if (read <= 0) break
                raf.seek(writePos)
                raf.write(buffer, 0, read)
                readPos += read
                writePos += read
            }
            raf.setLength(length - bytesToDelete)
        }
    }
}
