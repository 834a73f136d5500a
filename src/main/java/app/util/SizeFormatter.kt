/*
 * Formats bytes for display: under 1024 as whole bytes, else divided by 1024 per step to one
 * decimal, from KB up to TB.
 */
package app.util

import java.util.Locale

/** 把字节数转成易读的大小文字，如 512B、1.5KB、2.0MB。 */
object SizeFormatter {

    @JvmStatic
    fun format(bytes: Long): String {
        if (bytes < 1024) return "${bytes}B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var size = bytes / 1024.0
        var unit = 0
        // 1536 gives 1.5KB; TB is the last unit, so 1024 TB stays 1024.0TB.
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit])
    }
}
