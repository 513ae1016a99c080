/*
 * Checks that truncating a file drops bytes from its start.
 */
package air.com.cellogroup.common.util

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class FileUtilsTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun truncateKeepsTheNewestBytes() {
        val path = folder.root.path + "/logs/basic_log.txt"
        val file = FileUtils.createFile(path)
        file.writeText("old entries|new entries")
        // "old entries|" is 12 bytes, so cutting 12 from the start leaves the 11-byte "new
        // entries"; a count larger than the file empties it.
        FileUtils.truncateFileFromBeginning(path, 12)
        assertEquals("new entries", file.readText())
        assertEquals(11L, FileUtils.getFileSize(path))
        FileUtils.truncateFileFromBeginning(path, 100)
        assertEquals(0L, FileUtils.getFileSize(path))
    }
}
