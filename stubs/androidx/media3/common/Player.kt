// Stand-in for androidx.media3 (not served by Maven Central here): the player calls the app makes.
package androidx.media3.common

interface Player {
    val isPlaying: Boolean
    val currentMediaItem: MediaItem?
    var repeatMode: Int

    fun setMediaItem(item: MediaItem)
    fun prepare()
    fun play()
    fun pause()
    fun release()

    companion object {
        const val REPEAT_MODE_OFF = 0
        const val REPEAT_MODE_ONE = 1
    }
}
