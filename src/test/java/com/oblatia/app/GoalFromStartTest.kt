package com.oblatia.app

import android.content.Context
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
import app.session.closeTestDatabase
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.gplay.R
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GoalFromStartTest {
    private val app = RuntimeEnvironment.getApplication()

    // From the home screen: the goal screen creates the category's goal, the dialog edits it, and after the
    // activity is recreated the card shows the stored values.
    @Test
    fun goalEditedFromHomeIsStoredAndShownAfterRecreate() {
        unstickComposeDispatcher()
        app.getSharedPreferences("first_launch_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_first_launch", false).commit()
        val db = OffTimeDatabase.Companion.getDatabase(app)
        runBlocking { db.appCategoryDao().insertCategories(listOf(AppCategoryEntity(id = 1, name = "学习", displayOrder = 0))) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val editGoal = app.getString(R.string.edit_goal)
        waitFor(controller.get(), app.getString(R.string.home_today_stats))
        click(controller.get().window.decorView, app.getString(R.string.goal_reward_punishment))
        waitFor(controller.get(), editGoal)
        val created = runBlocking { db.goalRewardPunishmentUserDao().deleteUserGoalById(1) }!!

        click(controller.get().window.decorView, editGoal)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        setText(dialog, app.getString(R.string.goal_time), "45")
        click(dialog, app.getString(R.string.condition_reach))
        setText(dialog, app.getString(R.string.reward_content), "冰淇淋")
        setText(dialog, app.getString(R.string.quantity), "2")
        click(dialog, app.getString(R.string.save))
        settle()

        val stored = runBlocking { db.goalRewardPunishmentUserDao().deleteUserGoalById(1) }!!
        assertEquals(created.copy(dailyGoalMin = 45, conditionType = 1, rewardText = "冰淇淋", rewardNumber = 2,
            updateTime = stored.updateTime), stored)

        controller.recreate()
        if (editGoal !in ScreenTexts.of(controller.get())) {
            waitFor(controller.get(), app.getString(R.string.home_today_stats))
            click(controller.get().window.decorView, app.getString(R.string.goal_reward_punishment))
        }
        waitFor(controller.get(), "冰淇淋")
        val texts = ScreenTexts.of(controller.get())
        assertTrue(texts.toString(), "冰淇淋" in texts && texts.any { it.startsWith("45 ") })
    }

    @After
    fun tearDown() = closeTestDatabase()

    // As in LoginPaymentScreensTest: an earlier test in this JVM may leave Compose's shared main dispatcher stuck.
    private fun unstickComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
        (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
        (field("toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
        field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        field("scheduledFrameDispatch").setBoolean(dispatcher, false)
    }

    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun waitFor(activity: MainActivity, text: String) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (text in ScreenTexts.of(activity)) return
            Thread.sleep(100)
        }
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> mutableListOf<SemanticsNode>().also { all ->
            fun walk(node: SemanticsNode) { all.add(node); node.children.forEach(::walk) }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shows(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any { shows(it, text) }

    private fun click(view: View, text: String) {
        nodes(view).first { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it, text) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    // The text field whose label is [label]
    private fun setText(view: View, label: String, value: String) {
        nodes(view).first { it.config.getOrNull(SemanticsActions.SetText) != null && shows(it, label) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }
}
