package com.oblatia.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Start command (`mvn -B test -Dtest=StartApp`): starts the app from a fresh install, waits for its first screen,
 * writes target/start-screen.png and prints the texts that screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits (up to 5 s) until the first screen shows its texts
        var texts = emptyList<String>()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = ScreenTexts.of(activity)
            if (texts.isNotEmpty()) break
            Thread.sleep(100)
        }

        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("Screenshot: ${file.absolutePath}")
        println("Texts on the first screen:")
        texts.forEach { println("  $it") }
    }
}
