/*
 * Streams a url into the download folder registered in Koin. The file is named after the url's
 * last path segment, so the same url always overwrites one file.
 */
package com.welsalia.ringtonelibrary.moudle.utils

import com.welsalia.ringtonelibrary.di.downloadPathQualifier
import java.io.File
import java.net.URL
import org.koin.core.context.GlobalContext

/** Blocking: saves the url into the download folder under its last path segment, reporting bytes read. */
fun downloadFile(url: String, onProgress: (Long) -> Unit = {}): File {
    val file = File(GlobalContext.get().get<File>(downloadPathQualifier), url.substringAfterLast('/'))
    URL(url).openStream().use { input ->
        file.outputStream().use { output ->
            val buffer = ByteArray(8192)
            // Counts bytes written so far, not a percentage.
            var total = 0L
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                // Writes only the bytes just read, since the last chunk is usually shorter than
                // the 8192-byte buffer.
                output.write(buffer, 0, read)
                total += read
                onProgress(total)
            }
        }
    }
    return file
}
