/*
 * Exercises the goal screen reached from home against the app's database. The first test edits a
 * category's goal in a dialog, compares the stored row field by field, then recreates the activity
 * and checks the card again. The second test flips a card's reward/punishment switch and checks
 * the JSON stored in the settings. It then deletes the goal through the card's icon and a
 * confirmation dialog. Nodes are found through the semantics tree, and settle() gives work started
 * by each action time to finish.
 */
package com.oblatia.app

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.session.closeTestDatabase
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.gplay.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // every home entry composed
class GoalFromStartTest {
    private val app = RuntimeEnvironment.getApplication()

    // From the home screen: the goal screen creates the category's goal, the dialog edits it, and after the
    // activity is recreated the card shows the stored values.
    @Test
    fun goalEditedFromHomeIsStoredAndShownAfterRecreate() {
        unstickComposeDispatcher()
        skipFirstLaunch(app)
        val db = OffTimeDatabase.Companion.getDatabase(app)
        // The category with id 1 is inserted before launch, so the goal screen has it when it
        // first loads.
        runBlocking { db.appCategoryDao().insertCategories(listOf(AppCategoryEntity(id = 1, name = "学习", displayOrder = 0))) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val editGoal = app.getString(R.string.edit_goal)
        // This waitFor only waits and never fails by itself; the assertions further on are what
        // fail.
        waitFor(controller.get(), app.getString(R.string.home_today_stats))
        click(controller.get().window.decorView, app.getString(R.string.goal_reward_punishment))
        waitFor(controller.get(), editGoal)
        // Opening the goal screen has already created the goal row for id 1; !! fails the test if
        // it has not.
        val created = runBlocking { db.goalRewardPunishmentUserDao().getUserGoalById(1) }!!

        click(controller.get().window.decorView, editGoal)
        // The dialog has a window of its own, so its view is the root for the lookups that follow.
        val dialog = latestDialogView()
        setText(dialog, app.getString(R.string.goal_time), "45")
        click(dialog, app.getString(R.string.condition_reach))
        setText(dialog, app.getString(R.string.reward_content), "冰淇淋")
        setText(dialog, app.getString(R.string.quantity), "2")
        click(dialog, app.getString(R.string.save))
        settle()

        val stored = runBlocking { db.goalRewardPunishmentUserDao().getUserGoalById(1) }!!
        // Only the edited fields may change; updateTime is copied from the stored row because
        // saving sets it anew. The 达到 condition is stored as conditionType 1.
        assertEquals(created.copy(dailyGoalMin = 45, conditionType = 1, rewardText = "冰淇淋", rewardNumber = 2,
            updateTime = stored.updateTime), stored)

        controller.recreate()
        // If the recreated activity is not back on the goal screen, the test reopens it from home.
        if (editGoal !in ScreenTexts.of(controller.get())) {
            waitFor(controller.get(), app.getString(R.string.home_today_stats))
            click(controller.get().window.decorView, app.getString(R.string.goal_reward_punishment))
        }
        waitFor(controller.get(), "冰淇淋")
        val texts = ScreenTexts.of(controller.get())
        // The goal time of 45 is shown at the start of a text such as "45 …".
        assertTrue(texts.toString(), "冰淇淋" in texts && texts.any { it.startsWith("45 ") })
    }

    // A card's reward/punishment switch shows the value it stores; its delete icon asks first, then deletes the
    // category's goal (the card offers 添加目标 again).
    @Test
    fun goalCardSwitchShowsItsValueAndDeleteRemovesTheGoal() {
        unstickComposeDispatcher()
        skipFirstLaunch(app)
        val db = OffTimeDatabase.Companion.getDatabase(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor(controller.get(), app.getString(R.string.home_today_stats))
        click(controller.get().window.decorView, app.getString(R.string.goal_reward_punishment))
        waitFor(controller.get(), app.getString(R.string.edit_goal))
        // A lambda, so the card is looked up again each time; nodes read earlier go stale after
        // recomposition.
        val card = { cardOf(controller.get(), "娱乐") }

        clickNode(allNodes(card()).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        assertTrue(ScreenTexts.waitUntil(controller.get()) {
            allNodes(card()).any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off } })
        // Turning the switch off stores the category's entry, under id 2 for 娱乐, as false in this
        // JSON map.
        assertEquals("{\"2\":false}", runBlocking { db.appSettingsDao().getSettings() }?.categoryRewardPunishmentEnabled)

        // The delete icon is the card's one clickable without text or toggle
        clickNode(allNodes(card()).first { it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.config.getOrNull(SemanticsProperties.ToggleableState) == null && allNodes(it).none { n -> nodeText(n).isNotEmpty() } })
        // Clicking the icon alone deletes nothing: the goal is still there while the confirmation
        // is shown.
        assertTrue(runBlocking { db.goalRewardPunishmentUserDao().getUserGoalById(2) } != null)
        clickLabel(semanticsNodes(latestDialogView()), app.getString(R.string.reward_punishment_user_delete))
        settle()
        assertTrue(ScreenTexts.waitUntil(controller.get()) { app.getString(R.string.no_goal_set) in it })
        assertEquals(null, runBlocking { db.goalRewardPunishmentUserDao().getUserGoalById(2) })
        // Deleting the goal leaves the switch at the off value stored earlier.
        assertTrue(allNodes(card()).any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off })
    }

    // The goal screen's card of [category]
    private fun cardOf(activity: MainActivity, category: String): SemanticsNode =
        semanticsNodes(activity.window.decorView).last { node -> allNodes(node).any { nodeText(it) == category } &&
            allNodes(node).any { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }

    private fun clickNode(node: SemanticsNode) {
        // Throws if the node has no OnClick action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @After
    fun tearDown() = closeTestDatabase()

    /**
     * Thirty rounds of idle plus a 20 ms sleep give at least 600 ms per action.
     */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * The result of waitUntil is ignored, so a missing text only shows up in a later assertion.
     */
    private fun waitFor(activity: MainActivity, text: String) { ScreenTexts.waitUntil(activity) { text in it } }

    private fun click(view: View, text: String) {
        clickShowing(view, text)
        settle()
    }

    // The text field whose label is [label]
    private fun setText(view: View, label: String, value: String) {
        // Settles after typing, so the field's new value is composed before the next step.
        setTextOf(view, label, value)
        settle()
    }
}
