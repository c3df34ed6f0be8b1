/*
 * Robolectric tests of FileUtils against the app's cache directory. They cover unzip staying
 * inside its target, reading a missing asset, size values under a locale with a decimal comma, and
 * the data path of a FileProvider uri.
 */
package app.image

import androidx.core.content.FileProvider
import com.evnovan.edu.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class FileUtilsTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds an archive in memory. A null text writes an entry with no data, which is used here
     * for a folder entry ending in a slash.
     */
    private fun zip(vararg entries: Pair<String, String?>): ByteArray {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            entries.forEach { (name, text) ->
                zip.putNextEntry(ZipEntry(name))
                text?.let { zip.write(it.toByteArray()) }
                zip.closeEntry()
            }
        }
        return bytes.toByteArray()
    }

    @Test
    fun unzipMakesFoldersAndKeepsEntriesInsideTheTarget() {
        val root = File(app.cacheDir, "unzip").apply { deleteRecursively(); mkdirs() }
        val target = File(root, "out")
        // The third entry would resolve to root/out-x/b.txt, beside the target, so the test
        // expects it not to be written.
        val archive = zip("docs/" to null, "docs/a.txt" to "A", "../out-x/b.txt" to "B")
        FileUtils.unzip(ByteArrayInputStream(archive), target.path + File.separator)
        assertTrue(File(target, "docs").isDirectory)
        assertEquals("A", File(target, "docs/a.txt").readText())
        assertFalse(File(root, "out-x/b.txt").exists())
    }

    @Test
    fun readingAnAssetLeavesTheAppsAssetsOpen() {
        // Reading a missing asset must not throw, and the asset manager must still answer
        // afterwards.
        FileUtils.readAssetText(app, "missing.txt")
        assertNotNull(app.assets.list(""))
    }

    @Test
    fun sizeValueParsesUnderACommaLocale() {
        // 1536 bytes are 1.5 KB, and the result must be exactly 1.5 even while the default locale
        // uses a decimal comma.
        val file = File(app.cacheDir, "size.bin").apply { writeBytes(ByteArray(1536)) }
        val locale = Locale.getDefault()
        try {
            Locale.setDefault(Locale.GERMANY)
            assertEquals(1.5, FileUtils.getSizeValue(file.path, FileUtils.SIZETYPE_KB), 0.0)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun dataPathOfAUriWithoutTheDataColumnIsNull() {
        val file = File(app.cacheDir, "camera/p.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4)) }
        val uri = FileProvider.getUriForFile(app, app.packageName + ".fileprovider", file)
        // A content uri from FileProvider is expected to give no data path, so the result must be
        // null.
        assertNull(FileUtils.getDataPath(uri, app))
    }
}
