/*
 * NATIVE graphics mode makes draw() paint real pixels into the bitmap. The qualifiers fix a 411 by
 * 891 dp screen at xxhdpi, so the screen and its PNG have a fixed size on every host.
 */
package com.sellavio.belotenote

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sellavio.belotenote.main.MainActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command: the host's part only. Robolectric creates App from the manifest and
 * launches MainActivity; the texts on the screen are printed and the screen is saved as a PNG.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart : AppTest() {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling lets the posted layout finish first; Bitmap.createBitmap throws when the width or
        // height is 0.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        println("Started ${activity.javaClass.name}; locale applied: ${activity.resources.configuration.locales[0]}")
        texts(root).forEach { println("  $it") }
        val image = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(image))
        // The path is relative to the working directory the tests run in.
        val file = File("target/start-screen.png")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${file.absolutePath}")
    }

    /**
     * Walks the views depth-first and keeps the texts of shown, non-empty TextViews, buttons and
     * fields included. isShown also requires every parent to be visible.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown && view.text.isNotEmpty() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
