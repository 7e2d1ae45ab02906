/*
 * Plays the default notification sound once on request; if no ringtone comes back for that URI,
 * nothing plays.
 */
package com.oblatia.app.utils

import android.content.Context
import android.media.RingtoneManager

// 倒计时结束提示音
class SoundManager(private val context: Context) {

    fun playCountdownSound() {
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        RingtoneManager.getRingtone(context, uri)?.play()
    }

    companion object {
        var instance: SoundManager? = null
    }
}
