/*
 * Renders GoalRewardPunishmentScreen with a real view model on an in-memory database and drives it
 * through Compose semantics nodes rather than a test rule. Clicks and text entry invoke the nodes'
 * semantics actions, and the private settle pumps the main looper after each one. The test edits
 * the daily goal in the dialog, saves, and checks the database and the card. It then flips the
 * card's switch and checks both the view model state and the repository toggles. Native graphics
 * mode allows a screenshot of the result to be saved.
 */
package com.oblatia.app.ui.viewmodel

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.room.Room
import app.ui.screens2.GoalRewardPunishmentScreen
import com.oblatia.app.data.database.OffTimeDatabase
import com.oblatia.app.data.entity.AppCategoryEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.oblatia.app.composeRoot
import com.oblatia.app.latestDialogView
import com.oblatia.app.allNodes
import com.oblatia.app.nodeText
import com.oblatia.app.clickLabel
import com.oblatia.app.saveScreenshot

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoalRewardPunishmentScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, OffTimeDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * This member settle hides the package-level one: 30 rounds of looper idling plus a 20 ms
     * sleep, about 0.6 s.
     */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * Collects every semantics node under the view's Compose root. The !! throws if the view holds
     * no Compose content.
     */
    private fun nodes(view: View): List<SemanticsNode> = allNodes(composeRoot(view)!!.semanticsOwner.rootSemanticsNode)

    private fun click(view: View, label: String) {
        clickLabel(nodes(view), label)
        settle()
    }

    @Test
    fun goalEditedInTheDialogIsStoredAndShownOnTheCardAndItsSwitchIsStored() {
        runBlocking { db.appCategoryDao().insertCategories(listOf(AppCategoryEntity(id = 1, name = "学习", displayOrder = 0))) }
        val vm = GoalRewardPunishmentViewModel(appInfoRepository(db, context), goalRepository(db))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { GoalRewardPunishmentScreen(onNavigateBack = {}, viewModel = vm) }
        settle()
        val root = activity.window.decorView
        // Only the category was inserted, yet a goal row for category 1 exists once the screen has
        // settled. Its current daily goal is used to find the dialog's field.
        val seeded = runBlocking { db.goalRewardPunishmentUserDao().getUserGoalById(1) }!!

        click(root, context.getString(com.oblatia.app.gplay.R.string.edit_goal))
        // The dialog sits in its own window, so its nodes are read from the dialog's view rather
        // than from the activity.
        val dialog = latestDialogView()
        // The field is found by its text matching the seeded value, then replaced through SetText
        // as typing would.
        nodes(dialog).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == seeded.dailyGoalMin.toString() }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("45"))
        settle()
        click(dialog, context.getString(com.oblatia.app.gplay.R.string.save))
        saveScreenshot(root, "goal_reward_punishment")

        // The saved goal must reach the database, not just the view model.
        assertEquals(45, runBlocking { db.goalRewardPunishmentUserDao().getUserGoalById(1) }!!.dailyGoalMin)
        assert(nodes(root).any { nodeText(it).contains("45") })

        // The card's switch goes through GoalItemContent's toggle lambda (ComposeLambdaDispatcher kind 15).
        val switch = nodes(root).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // enabled is the state expected after the click: true when the switch is not on now.
        val enabled = switch.config[SemanticsProperties.ToggleableState] != ToggleableState.On
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // Both the view model's map and the repository's toggles are keyed by category id, here 1.
        assertEquals(enabled, vm.categoryRewardState.value[1])
        assertEquals(enabled, runBlocking { vm.appInfoRepository.getCategoryRewardToggles() }[1])
    }
}
