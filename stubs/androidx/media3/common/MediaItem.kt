// Stand-in for androidx.media3 (not served by Maven Central here): a media item that only knows its URI.
package androidx.media3.common

import android.net.Uri

class MediaItem private constructor(val localConfiguration: LocalConfiguration?) {
    class LocalConfiguration(val uri: Uri)

    companion object {
        @JvmStatic
        fun fromUri(uri: String): MediaItem = MediaItem(LocalConfiguration(Uri.parse(uri)))
    }
}
