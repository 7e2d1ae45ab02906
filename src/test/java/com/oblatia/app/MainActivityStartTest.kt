/*
 * Starts MainActivity under Robolectric without marking the first launch done, drains the main
 * looper, and checks that the onboarding first-setup text is among the Compose texts ScreenTexts
 * collects.
 */
package com.oblatia.app

import android.os.Looper
import com.oblatia.app.gplay.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @Test
    fun freshInstallOpensOnboarding() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the tasks already posted to the main looper, so Compose work queued during setup
        // has run before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = ScreenTexts.of(activity)
        // On failure the message lists every text that was on screen.
        assertTrue(texts.toString(), activity.getString(R.string.onboarding_first_setup) in texts)
    }
}
