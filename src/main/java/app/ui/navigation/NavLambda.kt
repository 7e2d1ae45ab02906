/*
 * Implements a family of one-argument function objects in one class, where the constructor's id
 * picks which branch of invoke runs. The companion holds ready-made instances that callers can
 * share. Branches read a view's saved-state registry owner tag, label a WorkSpec, return a class's
 * simple name, adjust navigation pop-up options, or return fixed values. A branch that casts its
 * argument throws ClassCastException when given the wrong kind of object.
 */
package app.ui.navigation

import android.content.Context
import android.view.View
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.savedstate.SavedStateRegistryOwner as SavedStateOwner
import androidx.work.impl.model.WorkSpec
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as ReceiverScope
import androidx.work.impl.constraints.controllers.ConstraintController as UsageSyncTask
import com.oblatia.app.gplay.R

/**
 * Shared single-argument function objects; [id] selects the behaviour of each instance.
 */
class NavLambda(private val id: Int) : Function1<Any?, Any?> {
    /**
     * The id is fixed at construction, so an instance always takes the same branch; any id without
     * its own case, such as 25, reaches the else branch.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        // The result uses as?, so a tag that is unset or holds another type gives null instead of
        // throwing.
        0 -> (p1 as View).getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner
        // A WorkSpec with isPeriodic true maps to "Periodic"; every other WorkSpec maps to
        // "OneTime".
        1 -> if ((p1 as WorkSpec).isPeriodic) "Periodic" else "OneTime"
        // Gives the runtime class's simple name, so a concrete subclass reports its own name.
        2 -> (p1 as UsageSyncTask<*>).javaClass.simpleName
        3 -> {
            // Setting inclusive on the builder it is handed also removes the popUpTo target
            // itself; Unit is returned to fit the Any? result type.
            val popUpTo = p1 as PopUpToBuilder
            popUpTo.inclusive = true
            Unit
        }
        4 -> {
            (p1 as NavOptionsBuilder).popUpTo("onboarding") { inclusive = true }
            Unit
        }
        5 -> null
        6 -> null
        7 -> {
            val popUpTo = p1 as PopUpToBuilder
            // saveState = true keeps the state of the popped destinations so it can be restored
            // later.
            popUpTo.saveState = true
            Unit
        }
        8 -> null
        9 -> null
        10 -> null
        11 -> null
        12 -> null
        13 -> null
        14 -> null
        15 -> null
        16 -> { acceptText(p1 as String); Unit }
        17 -> { acceptText(p1 as String); Unit }
        18 -> { acceptText(p1 as String); Unit }
        19 -> null
        20 -> null
        // Returns a Boolean that is true only for a null argument.
        21 -> p1 == null
        // The cast is to non-null String, so both a null and a non-String argument throw.
        22 -> p1 as String
        23 -> p1
        24 -> {
            // The cast only checks the type; the Throwable is then dropped and null returned.
            p1 as Throwable
            null
        }
        else -> {
            // Reached by DEFAULT_NULL_CHECK (id 25) and any other unlisted id; it checks that the
            // argument is a ReceiverScope and returns Unit.
            p1 as ReceiverScope
            Unit
        }
    }

    fun acceptText(s: String) {}

    companion object {
        val TAG_OWNER_FINDER = NavLambda(0)
        val PERIODIC_LABEL = NavLambda(1)
        val SIMPLE_NAME = NavLambda(2)
        val POP_UP_TO_INCLUSIVE = NavLambda(3)
        val NAVIGATE_ONBOARDING = NavLambda(4)
        val FOCUS_REQUESTER_FACTORY = NavLambda(5)
        val UNUSED_6 = NavLambda(6)
        val POP_UP_TO_DEFAULT = NavLambda(7)
        val LOCATION_ALIAS = NavLambda(8)
        val ALIAS_SAVE_STATE_TRUE = NavLambda(9)
        val DEFAULT_TIME_LIMITS = NavLambda(10)
        val ALIAS_SEPARATOR = NavLambda(11)
        val TIME_UNIT_STABILITY = NavLambda(12)
        val UNUSED_13 = NavLambda(13)
        val UNUSED_14 = NavLambda(14)
        val UNUSED_15 = NavLambda(15)
        val CONSUME_TEXT_16 = NavLambda(16)
        val CONSUME_TEXT_17 = NavLambda(17)
        val CONSUME_TEXT_18 = NavLambda(18)
        val UNUSED_19 = NavLambda(19)
        val SAVE_STATE_UNUSED = NavLambda(20)
        val NULL_ONLY = NavLambda(21)
        val PASS_LINE = NavLambda(22)
        val IDENTITY = NavLambda(23)
        val DEFAULT_NULL_CHECK = NavLambda(25)

        /**
         * Creates a new RestoredNavController from the given context on each call.
         */
        fun createController(context: Context) = RestoredNavController(context)
    }
}
