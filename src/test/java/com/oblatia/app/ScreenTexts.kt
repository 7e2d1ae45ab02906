package com.oblatia.app

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The texts the activity's Compose content shows, in semantics tree order. */
object ScreenTexts {
    fun of(activity: Activity): List<String> = ofView(activity.window.decorView)

    /** The texts of the Compose content under [root] (e.g. a dialog's window). */
    fun ofView(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
            node.children.forEach(::walk)
        }
        fun find(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        find(root)
        return texts
    }

    /** Runs the main looper until [text] is part of one of the activity's texts (at most [millis]) and returns the texts. */
    fun waitForPart(activity: Activity, text: String, millis: Long, poke: () -> Unit = {}): List<String> {
        val end = System.currentTimeMillis() + millis
        var texts: List<String>
        do {
            poke()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            texts = of(activity)
        } while (texts.none { it.contains(text) } && System.currentTimeMillis() < end)
        assertTrue("'$text' not in $texts", texts.any { it.contains(text) })
        return texts
    }

    /** Runs the main looper (300 times, 100 ms apart) until [done] holds for the activity's texts; false if it never did. */
    fun waitUntil(activity: Activity, done: (List<String>) -> Boolean): Boolean {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(of(activity))) return true
            Thread.sleep(100)
        }
        return false
    }
}

/**
 * Compose's main-thread dispatcher is one object for the whole test JVM. When an earlier test ends with a
 * dispatch scheduled, Robolectric's looper reset drops the posted message and the dispatcher's
 * "scheduled" flags stay set, so no later effect ever runs. Clear its stale queue and flags.
 */
fun unstickComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
    (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
    (field("toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
    field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
    field("scheduledFrameDispatch").setBoolean(dispatcher, false)
}

/** As after the first start: the app opens home rather than onboarding. */
fun skipFirstLaunch(context: Context) {
    context.getSharedPreferences("first_launch_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_first_launch", false).commit()
}

/** The window of the dialog shown last. */
fun latestDialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

/** Writes [view] to target/screenshots/<name>.png */
fun saveScreenshot(view: View, name: String) {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    File("target/screenshots").mkdirs()
    File("target/screenshots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** The first Compose root under [view]. */
fun composeRoot(view: View): ViewRootForTest? = when (view) {
    is ViewRootForTest -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
    else -> null
}

/** [node] and all nodes below it, in tree order. */
fun allNodes(node: SemanticsNode): List<SemanticsNode> {
    val all = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) { all.add(n); n.children.forEach { walk(it) } }
    walk(node)
    return all
}

/** The unmerged semantics nodes of every Compose root under [view]. */
fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
    else -> emptyList()
}

/** A node's text, its parts joined ("" without one). */
fun nodeText(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") ?: ""

/** Whether [node] or a node below it shows [text]. */
fun shows(node: SemanticsNode, text: String): Boolean =
    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any { shows(it, text) }

/** Clicks the first clickable node under [view] that shows [text] itself or below it. */
fun clickShowing(view: View, text: String) {
    semanticsNodes(view).first { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it, text) }
        .config[SemanticsActions.OnClick].action!!.invoke()
}

/** Clicks the first of [nodes] that is clickable and reads [label] itself or through a child. */
fun clickLabel(nodes: List<SemanticsNode>, label: String) {
    nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && (nodeText(it) == label || it.children.any { c -> nodeText(c) == label }) }
        .config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [value] into the text field under [view] whose label is [label]. */
fun setTextOf(view: View, label: String, value: String) {
    semanticsNodes(view).first { it.config.getOrNull(SemanticsActions.SetText) != null && shows(it, label) }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
}

/** Clicks the clickable nodes (the first per Compose root) one of whose children shows [text]. */
fun clickByChildText(view: View, text: String) {
    fun walk(node: SemanticsNode): Boolean {
        val onClick = node.config.getOrNull(SemanticsActions.OnClick)
        if (onClick != null && node.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }) {
            onClick.action?.invoke()
            return true
        }
        return node.children.any(::walk)
    }
    if (view is ViewRootForTest && walk(view.semanticsOwner.unmergedRootSemanticsNode)) return
    if (view is ViewGroup) for (i in 0 until view.childCount) clickByChildText(view.getChildAt(i), text)
}
