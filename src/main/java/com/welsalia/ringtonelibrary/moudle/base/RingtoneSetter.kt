/*
 * Makes a local sound file the phone's default ringtone. publish copies the bytes into MediaStore
 * and returns the new content uri, and setRingtone registers that uri with RingtoneManager.
 */
package com.welsalia.ringtonelibrary.moudle.base

import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object RingtoneSetter {
    fun setRingtone(context: Context, file: File) {
        // Always publishes into the external audio collection, so the copy is flagged as a
        // ringtone before it is registered.
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, publish(context, file, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI))
    }

    fun setCallRingtone(context: Context, file: File) = setRingtone(context, file)

    /** Copies the file into the given MediaStore collection, where the system's pickers find it. */
    fun publish(context: Context, file: File, collection: Uri): Uri {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            // Only audio entries get IS_RINGTONE; other collections receive just the display name.
            if (collection == MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) put(MediaStore.Audio.Media.IS_RINGTONE, true)
        }
        // The insert creates an empty row first, and the file's bytes are then streamed in through
        // that row's output stream.
        val uri = context.contentResolver.insert(collection, values)!!
        context.contentResolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
        return uri
    }
}
