/*
 * One Function1 class stands in for many small lambdas: switchIndex, fixed at construction, picks
 * a branch in invoke, which casts the argument to the type that branch expects and returns either
 * a value or Unit. Several branches hand off to mapOffset, configurePath, applySemantics or
 * getDefaultShape, which switch on the same index again, so each helper only gives meaningful
 * results for the indices invoke routes to it. The companion object keeps one shared instance each
 * for indices 0 to 24 and 27 to 29, so callers can reuse an object instead of building a new one.
 */
package app.editor

import c0.k0_2
import d0.j_2
import app.ui.usage.r3_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.animation.core.AnimationVector2D
import n.v0_2
import androidx.compose.foundation.gestures.Orientation

class BranchLambda(val switchIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (switchIndex) {
            // Indices 0 to 3 share this call; mapOffset then uses switchIndex to choose which
            // accessor and axis to use.
            0, 1, 2, 3 -> mapOffset(arg as c0.k0_2)
            4 -> {
                val list = arg as List<*>
                // Element 1 picks the orientation and element 0 supplies the Float, so a list of
                // [0.5f, true] passes Orientation.Vertical and 0.5f.
                y.a2_2(if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal, list[0] as Float)
            }
            5 -> {
                (arg as Number).toLong()
                Unit
            }
            6 -> {
                val list = arg as List<*>
                Unit
            }
            7 -> {
                (arg as u1.l_2).a
                Unit
            }
            8 -> {
                val packed = (arg as s0.c_2).a
                // The packed value is split into an AnimationVector2D only when s8.g0.b0 accepts it; otherwise
                // c0.g0.a is returned.
                if (s8.g0.b0(packed)) {
                    AnimationVector2D(s0.c_2.d(packed), s0.c_2.e(packed))
                } else {
                    c0.g0.a
                }
            }
            9 -> {
                val vector = arg as AnimationVector2D
                s0.c_2(s8.g0.k(vector.a, vector.b))
            }
            10 -> {
                arg as u1.f0
                Unit
            }
            11, 12 -> {
                configurePath(arg as v0_2)
                Unit
            }
            19, 20 -> {
                configurePath(arg as v0_2)
                Unit
            }
            13, 14, 15, 16, 17, 18 -> {
                applySemantics(arg as SemanticsPropertyReceiver)
                Unit
            }
            21, 22 -> {
                applySemantics(arg as SemanticsPropertyReceiver)
                Unit
            }

            // Negates the type test, so the result is true for every element except those of type
            // m0.j_2.
            23 -> !((arg as Modifier.Element) is m0.j_2)

            24 -> {
                (arg as androidx.compose.ui.focus.FocusProperties).b(false)
                Unit
            }

            25, 26, 27, 28 -> {
                (arg as r0.b_2).a
                // The value read from the argument is discarded; every index from 25 to 28 returns
                // the same FocusRequester.b.
                getDefaultShape()
            }
            else -> androidx.compose.ui.focus.a_2.E(arg as r0.u_2)
        }
    }

    /**
     * Indices 0 and 2 give an x-only result of o1.g0.c(offset.f) minus the accessor value, while 1
     * and 3 give a y-only result of the accessor value minus it. If o1.g0.c(offset.f) is 10 and
     * offset.d() is 4, index 0 yields u1.f_2(6, 0). The result is null whenever the chosen
     * accessor returns null.
     */
    fun mapOffset(offset: k0_2): u1.f_2? {
        return when (switchIndex) {
            0 -> offset.d()?.let { insets ->
                u1.f_2(o1.g0.c(offset.f) - insets, 0)
            }
            1 -> offset.c()?.let { insets ->
                u1.f_2(0, insets - o1.g0.c(offset.f))
            }
            2 -> offset.b()?.let { insets ->
                u1.f_2(o1.g0.c(offset.f) - insets, 0)
            }
            else -> offset.a()?.let { insets ->
                u1.f_2(0, insets - o1.g0.c(offset.f))
            }
        }
    }

    /**
     * Every branch first assigns 1332 to builder.a and then makes two builder.a calls. Branches 11
     * and 19 differ only in the value stored into b, and so do 12 and 20. In 12 and 20 the second
     * call reads builder.a back, so it receives whatever value that field holds after the first
     * call.
     */
    fun configurePath(builder: v0_2) {
        when (switchIndex) {
            11 -> {
                builder.a = 1332
                builder.a(0, 0f).b = j_2.b
                builder.a(666, 290f)
            }

            12 -> {
                builder.a = 1332
                builder.a(666, 0f).b = j_2.b
                builder.a(builder.a, 290f)
            }

            19 -> {
                builder.a = 1332
                builder.a(0, 0f).b = r3_2.f
                builder.a(666, 290f)
            }
            else -> { // 20
                builder.a = 1332
                builder.a(666, 0f).b = r3_2.f
                builder.a(builder.a, 290f)
            }
        }
    }

    /**
     * Index 13 and the else branch, which invoke reaches only with 22, both set the q_2 property
     * to true. Indices 15 and 16 pass 0 to m1.s_2.e and 17 passes 1, while 14, 18 and 21 leave the
     * receiver untouched.
     */
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        when (switchIndex) {
            13 -> {
                m1.q_2.l.a(semantics, true)
            }

            14 -> {
            }

            15 -> {
                m1.s_2.e(semantics, 0)
            }

            16 -> {
                m1.s_2.e(semantics, 0)
            }

            17 -> {
                m1.s_2.e(semantics, 1)
            }
            18, 21 -> {
            }

            else -> {
                m1.q_2.l.a(semantics, true)
            }
        }
    }

    /**
     * Every index returns the same value, so the when only keeps the branch layout uniform with
     * the other helpers.
     */
    fun getDefaultShape(): androidx.compose.ui.focus.FocusRequester = when (switchIndex) {
        25 -> androidx.compose.ui.focus.FocusRequester.b
        26 -> androidx.compose.ui.focus.FocusRequester.b
        27 -> androidx.compose.ui.focus.FocusRequester.b
        else -> androidx.compose.ui.focus.FocusRequester.b
    }

    /**
     * No instances exist for 25 or 26. Index 29 matches no listed case, so invoke sends it to its
     * else branch, which expects an r0.u_2 argument.
     */
    companion object {
        val branchFn0 = BranchLambda(0)
        val branchFn1 = BranchLambda(1)
        val branchFn2 = BranchLambda(2)
        val branchFn3 = BranchLambda(3)
        val branchFn4 = BranchLambda(4)
        val branchFn5 = BranchLambda(5)
        val branchFn6 = BranchLambda(6)
        val branchFn7 = BranchLambda(7)
        val branchFn8 = BranchLambda(8)
        val branchFn9 = BranchLambda(9)
        val branchFn10 = BranchLambda(10)
        val branchFn11 = BranchLambda(11)
        val branchFn12 = BranchLambda(12)
        val branchFn13 = BranchLambda(13)
        val branchFn14 = BranchLambda(14)
        val branchFn15 = BranchLambda(15)
        val branchFn16 = BranchLambda(16)
        val branchFn17 = BranchLambda(17)
        val branchFn18 = BranchLambda(18)
        val branchFn19 = BranchLambda(19)
        val branchFn20 = BranchLambda(20)
        val branchFn21 = BranchLambda(21)
        val branchFn22 = BranchLambda(22)
        val branchFn23 = BranchLambda(23)
        val branchFn24 = BranchLambda(24)
        val branchFn27 = BranchLambda(27)
        val branchFn28 = BranchLambda(28)
        val branchFn29 = BranchLambda(29)
    }
}
