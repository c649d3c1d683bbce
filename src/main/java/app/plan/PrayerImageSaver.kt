/*
 * Writes a bitmap as a PNG into a Bible folder under the public DCIM directory, named with the
 * current time, then passes the path and text to onSaved. Exceptions are printed, not rethrown, so
 * onSaved is not called when saving fails.
 */
package app.plan

import android.graphics.Bitmap
import android.os.Environment
import app.ui9.SaveShareImageResult
import java.io.File
import java.io.FileOutputStream

class PrayerImageSaver(
    private val bitmap: Bitmap,
    private val onSaved: (SaveShareImageResult) -> Unit,
    private val text: String
) {

    fun save() {
        var outputStream: FileOutputStream? = null
        try {
            // 将图片保存到SD卡
            val filePath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "Bible"
            var fileDir = File(filePath)
            if (!fileDir.exists()) {
                fileDir.mkdirs() // 新建多层文件
                if (!fileDir.isDirectory) {
                    fileDir.mkdirs()
                }
            }
            val file =
                filePath + File.separator + "prayer_" + System.currentTimeMillis() + ".png"
            fileDir = File(file)
            // 判断文件所在的目录是否存在，不存在则创建该目录
            val dir = fileDir.parentFile
            if (dir == null || !dir.exists()) {
                fileDir.parentFile?.mkdirs()
            }
            // 判断文件是否存在，不存在则创建该文件
            if (!fileDir.exists()) {
                fileDir.createNewFile()
            }
            // 将图片保存到指定的路径
            outputStream = FileOutputStream(fileDir)
            // Quality is 100; PNG is lossless, so this value does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            onSaved(
                SaveShareImageResult(
                    file,
                    text
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // The bitmap is recycled only when a stream was opened and flush and close
                // succeeded; after that it cannot be drawn.
                outputStream?.let {
                    it.flush()
                    it.close()
                    bitmap.recycle()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
