/*
 * Runs one of several small actions chosen by the integer caseId given at construction, using
 * firstArg and secondArg as that case's inputs. invoke() is the entry point. Ids in its first
 * branch run runAction() and return b8.x_2.a. Ids 1, 3 and 4 compute and return a value. Id 27 and
 * any other unlisted id return toDescriptor. Each case casts the two arguments to its own expected
 * types, so a caller must pair an id with matching argument types or the cast throws. Cases 0, 7
 * and 9 write their result into a kotlin.jvm.internal.b0_2 passed in, which the caller reads
 * afterwards.
 */
package app.ui.lambda

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import com.google.android.gms.internal.ads.bi1
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.ui.debug.viewmodel.DebugAppsViewModel
import com.oblatia.app.ui.viewmodel.HomeViewModel
import com.oblatia.app.ui.viewmodel.LoginViewModel
import com.oblatia.app.ui.viewmodel.OnboardingViewModel
import com.oblatia.app.ui.viewmodel.PaymentViewModel
import com.oblatia.app.utils.FirstLaunchManager
import debugtasks.PackageActionTask
import java.util.HashMap
import models.EntityEntry
import models.LoadPeriodDataTask
import app.stats.LoginType
import app.stats.LoginUiState
import app.stats.copy
import models.OptionEntry
import app.stats.PaymentUiState
import models.ProcessPaymentTask
import navigation.Screen
import navoptions.NavOptionsBuilderAction
import screens.ItemEntry
import app.ui.screens2.r2_2

class  ActionDispatcher(

    val caseId: Int,
    val firstArg: Any?,
    val secondArg: Any?

) : kotlin.jvm.internal.l_2<Any?>(0), j8.a_2<Any?> {


    /**
     * Fixes the id at 9 and stores resultRef as firstArg and node as secondArg, the order case 9
     * casts them in.
     */
    constructor(node: j1.e0, resultRef: kotlin.jvm.internal.b0_2) : this(
        9,
        resultRef,
          node

    )

    // Builds the serial descriptor of an enum serializer
    val toDescriptor: b9.f_2
        get()  {

            when (caseId) {

                27 -> {

                    val serializer = firstArg as d9.m_2
                    // A non-null d on the serializer is returned as it is; otherwise a new
                    // descriptor is built from the enum constants in serializer.c.
                    val existing = serializer.d

                    val descriptor: b9.f_2 = if (existing != null) {
                        existing as b9.f_2

                    } else {
                        val serialName  = secondArg as String
                        val values = serializer.c as Array<Enum<*>>
                        val enumDescriptor = d9.l_2(serialName, values.size)
                        for (entry in values) {
                            val name = entry.name
                            u7.b_2.V(name, "name")
                            // Each name goes to slot d + 1 and d moves to that slot, so names fill
                            // consecutive slots in declaration order.
                            val index = enumDescriptor.d + 1
                            enumDescriptor.d = index
                            val names = enumDescriptor.e
                            names[index] = name
                            enumDescriptor.g[index] = false
                            enumDescriptor.f[index] = null
                            // After slot c - 1 is written, a name-to-position map is built over
                            // all names; e.g. for constants A, B, C with c equal to 3, writing
                            // slot 2 yields {A=0, B=1, C=2}.
                            if (index == enumDescriptor.c - 1) {
                                val map = HashMap<String, Int>()
                                val length = names.size
                                for (position in 0..<length) {
                                    map[names[position]] = position
                                }
                                enumDescriptor.h = map
                            }
                        }
                        enumDescriptor
                    }
                    return descriptor
                }

                else -> {


                    val serialName = firstArg as String
                    return bi1.M(

                        serialName,
                        b9.c_2.d,
                        arrayOf<b9.f_2>(),
                        d9.y_2(secondArg as d9.m_2, 0)
                    )
                }
            }
        }

    /**
     * Callers of the value-producing cases must cast the returned Any? to the type that case
     * produces.
     */
    override operator fun invoke(): Any? {
        val unit = b8.x_2.a

        when (caseId) {

            // Id 8 is not listed here or in the other branches, so it reaches the else branch,
            // where toDescriptor casts firstArg to String.
            0, 2, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26 -> {
                runAction()
                return unit
            }

            1 -> {
                val providedBounds = firstArg as androidx.compose.ui.geometry.Rect?
                var bounds: androidx.compose.ui.geometry.Rect? = null

                // An explicit Rect in firstArg takes precedence; otherwise secondArg must be
                // non-null, because the cast is to a non-nullable type.
                if (providedBounds == null) {

                var coordinates: androidx.compose.ui.layout.LayoutCoordinates? = secondArg as androidx.compose.ui.layout.LayoutCoordinates
                // When coordinates.L() returns false the result stays null; otherwise the bounds
                // run from offset 0 to the size derived from coordinates.R().
                if (!coordinates.L()) {
                coordinates = null
                }
                if (coordinates != null) {

                    val size = c4.k0_2.n0(coordinates.R())
                    bounds = c4.k0_2.m(0L, size)
                }

                } else {

                    bounds = providedBounds

                }
                return bounds
            }

            3 -> {
                val owner = firstArg as y.a1_2
                val imeAction  = secondArg as u1.m_2
                val callback  = owner.u

                // The e value of the action in secondArg is wrapped in u1.l_2 and passed to the
                // owner's u callback, and TRUE is returned whatever the callback does.
                callback.invoke(u1.l_2(imeAction.e))

                return java.lang.Boolean.TRUE
            }

            4 -> {

                val manager = firstArg as c0.o0_2
                val sizeState = secondArg as MutableState<a2.j_2>
                val size = (sizeState.value as a2.j_2).a

                // This initial packed value is returned unchanged whenever any check inside the
                // compute block exits early.
                var result = 9205357640488583168L

                val position = manager.i()
                // The labelled run lets each missing input (position, text, handle, owner, layout
                // result) leave with return@compute without nesting the checks.
                run compute@{
                    if (position == null) return@compute

                    val text: androidx.compose.ui.text.AnnotatedString? = manager.d?.a?.a
                    if ((text == null) || (text.length == 0)) return@compute

                    val handle = manager.p.value as y.l0?

                    val switchIndex: Int = if (handle == null) {
                        -1
                    } else c0.r0_2.`$SwitchMap$y$l0`[handle.ordinal]

                    if (switchIndex == -1) return@compute

                    // Map entries 1 and 2 take the high 32 bits of the packed selection in
                    // manager.m().b. Entry 3 passes that selection to o1.g0.c. Any other entry
                    // throws.
                    val offset: Int = if (switchIndex == 1 || switchIndex == 2) {
                        val selection = manager.m().b
                        (selection shr 32).toInt()
                    } else {
                        if (switchIndex != 3) throw v2.t_2(null)
                        o1.g0.c(manager.m().b)
                    }

                    val owner = manager.d ?: return@compute
                    val layoutResult = owner.d() ?: return@compute

                    val layoutText = manager.d?.a?.a ?: return@compute

                    val transformed = manager.b.g(offset)
                    // The offset mapped through manager.b.g is clamped to 0..text length before
                    // its line is looked up, so an out-of-range offset cannot be used for the line
                    // lookup.
                    val clampedOffset = s8.g0.E(transformed, 0, layoutText.length)
                    val x = s0.c_2.d(layoutResult.d(position.a))
                    val paragraph = layoutResult.a
                    val line = paragraph.g(clampedOffset)
                    val lineLeft = paragraph.i(line)
                    val lineRight = paragraph.j(line)
                    // Either line bound may be the larger one, so x is clamped between their min
                    // and max.
                    val clampedX = s8.g0.D(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))

                    // A point is produced only when a2.j_2.a(size, 0L) holds, or when clamping
                    // moved x by no more than half the width held in the high 32 bits of size. For
                    // example, with width 100, x 130 clamped to 100 moves by 30, which is at most
                    // 50, so a point is produced. With x 160 the move is 60, so result keeps its
                    // initial value.
                    if (a2.j_2.a(size, 0L) || (!(Math.abs(x - clampedX) > (size shr 32).toInt() / 2))) {
                        val top = paragraph.l(line)

                        // y is the midpoint between paragraph.l(line) and paragraph.e(line).
                        result = s8.g0.k(clampedX, (paragraph.e(line) - top) / 2 + top)
                    }
                }
                return s0.c_2(result)
            }

            27 -> {

                val descriptor = toDescriptor
                return descriptor

            }
            else -> {

                val descriptor = toDescriptor
                return descriptor
            }

        }
    }

    /**
     * Only ids in the first branch of invoke reach this method. The else branch here handles id 26
     * and any other id not listed.
     */
    fun runAction()  {

        when (caseId) {

            // The value from u7.z1_2.p0 for the node goes into resultRef.v, and EffectHandleNode.G
            // reads it right after this call.
            0 -> {
                (firstArg as kotlin.jvm.internal.b0_2)
                .v = u7.z1_2
                .p0(secondArg as EffectHandleNode, h1.w0_2.a)
            }
            2 -> {
                val newValue = firstArg as u1.f0
                val selection = newValue.b
                val state = secondArg as MutableState<u1.f0>
                // The state is written only when the selection (compared via o1.g0.a) or the c
                // field differs, so an equal value causes no state write.
                if (!o1.g0.a(selection, (state.value as u1.f0).b)
                    || !u7.b_2.F(newValue.c, (state.value as u1.f0).c)
                ) {
                    state.value = newValue
                }
            }

            // Removes the listener, then its w sub-listener when that is non-null. The x
            // sub-listener is passed to j0.h_2.b only on API 33 or later.
            5 -> {
                val listener = firstArg as j0.k_2
                val accessibilityManager = secondArg as AccessibilityManager
                accessibilityManager.removeAccessibilityStateChangeListener(listener)
                val touchListener = listener.w
                if (touchListener != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchListener)
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.x
                    if (servicesListener != null) {
                        j0.h_2.b(accessibilityManager, servicesListener)
                    }
                }
            }

            6 -> {

                val owner = firstArg as q0.c_2
                val entry = secondArg as q0.d_2

                owner.y.invoke(entry)
            }

            7 -> {

            // The caller that created resultRef reads source.r0() from its v field after this
            // returns.
            val resultRef = firstArg as kotlin.jvm.internal.b0_2
            val source = secondArg as r0.u_2
            val value = source.r0()
            resultRef.v = value
        }
            9 -> {
                // Collects the semantics of all nodes of kind 8
                val nodes = (secondArg as j1.e0)
                .Q
                val resultRef = firstArg as kotlin.jvm.internal.b0_2
                // The walk runs only when nodes.d() has bit 8 set. It then starts at nodes.d and
                // follows parent links until null, handling each node whose kindSet has bit 8.
                if ((nodes.d() and 8) != 0) {

                    var node: m0.m_2? = nodes.d
                    while (node != null) {

                        if ((node.kindSet and 8) != 0) {

                        // Inside, current holds the next node to visit and mutableVector holds
                        // extra pending nodes. The next node is taken with
                        // u7.z1_2.d0(mutableVector) once current is handled.
                        var current: m0.m_2? = node
                        var mutableVector: MutableVector<m0.m_2>? = null
                            while (current != null) {
                                if (current is j1.t1_2) {
                                    // A node that clears descendant semantics replaces resultRef.v
                                    // with a fresh m1.j_2 that has x set, discarding what was
                                    // collected before. If no such node ran first, resultRef.v
                                    // must already hold an m1.j_2 for the casts below.
                                    if (current.shouldClearDescendantSemantics) {
                                        val configuration = m1.j_2()
                                        resultRef.v = configuration
                                        configuration.x = true
                                    }
                                    if (current.shouldMergeDescendantSemantics) {
                                        (resultRef.v as m1.j_2).w = true
                                    }
                                    with(current) {
                                        (resultRef.v as m1.j_2).applySemantics()
                                    }
                                }
                                else if ((current.kindSet and 8) != 0 && current is j1.j_2) {
                                    var child: m0.m_2? = current.w
                                    // matches counts the children of a j1.j_2 whose kindSet has
                                    // bit 8. When there is exactly one, it is followed directly
                                    // through continue, without using the vector.
                                    var matches = 0

                                    while (child != null) {

                                        if ((child.kindSet and 8) != 0) {
                                            matches++
                                            if (matches == 1) {

                                                current = child

                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector =
                                                        MutableVector<m0.m_2>(16)
                                                }
                                                // On a second match, the first match still held in
                                                // current is moved into the vector, so both matches
                                                // are visited later.
                                                if (current != null) {
                                                    mutableVector.add(current)
                                                    current = null
                                                }
                                                mutableVector.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (matches == 1) {
                                        continue
                                    }
                                }
                                current = u7.z1_2.d0(mutableVector)

                            }
                        }
                        node = node.parent
                    }
                }
            }
            10 -> {

                val delegate = firstArg as j1.l0
                val layoutNode = delegate.a()
                val owner = layoutNode.J
                // The owner's D is used when the layout node has an owner J; otherwise
                // R0(delegate.a).placementScope is used.
                val placementScope: h1.x0_2 =
                    owner?.D ?: u7.b_2.R0(delegate.a).placementScope

                val placeable = secondArg as j1.j0_2
                val layerBlock = placeable.W

                val graphicsLayer = placeable.X

                // Every branch calls h1.x0_2.c and then places the coordinator at position Y
                // offset by coordinator.z, with zIndex Z. A graphicsLayer X takes precedence and
                // goes to f1; otherwise s0 receives layerBlock W, which may be null.
                if (graphicsLayer != null) {
                    val coordinator = delegate.a()
                    val position = placeable.Y
                    val zIndex = placeable.Z
                    h1.x0_2.c(placementScope, coordinator)
                    coordinator.f1(a2.h_2.d(position, coordinator.z), zIndex, graphicsLayer)

                } else if (layerBlock == null) {

                    val coordinator = delegate.a()
                    val position = placeable.Y
                    val zIndex = placeable.Z
                    h1.x0_2.c(placementScope, coordinator)
                    coordinator.s0(a2.h_2.d(position, coordinator.z), zIndex, null)

                } else {
                    val coordinator = delegate.a()
                    val position = placeable.Y
                    val zIndex = placeable.Z

                    h1.x0_2.c(placementScope, coordinator)

                    coordinator.s0(a2.h_2.d(position, coordinator.z), zIndex, layerBlock)

                }
            }

            11 -> {

                val owner = firstArg as j1.q1_2

                val holder = owner.v

                val callback = holder.d()
                // A null callback from holder.d() makes this case do nothing.
                if (callback != null) {

                    val node = secondArg as j1.o0_2
                    callback.invoke(j1.n0_2(node))
                }
            }

            12 -> {

                val navigator = firstArg as androidx.navigation.Navigator<*>
                val entry = secondArg as androidx.navigation.NavBackStackEntry
                navigator.e(entry, false)

            }

            13 -> {
                val source = firstArg as h4.d_2
                val listener = secondArg as h4.b_2

                val tracker = source.a
                u7.b_2.V(listener, "listener")
                // Removal and the emptiness check happen under tracker.c's lock, so tracker.d()
                // runs only when this call removed the last listener. An absent listener changes
                // nothing, because remove returns false.
                synchronized(tracker.c) {
                    if (tracker.d.remove(listener)
                        && tracker.d.isEmpty()
                    ) {
                        tracker.d()
                    }
                }

            }

            14 -> {
                val firstLaunchManager = firstArg as FirstLaunchManager
                val showState = secondArg as MutableState<Boolean>

                val preferences = firstLaunchManager.prefs
                // The two flags are written in separate edits, each applied asynchronously.
                // showState is set to false after both edits are queued.
                preferences.edit().putBoolean("onboarding_completed", true).apply()

                val samePreferences = firstLaunchManager.prefs
                samePreferences.edit().putBoolean("is_first_launch", false).apply()

                showState.value = false

            }

            15 -> {

                val navController = firstArg as androidx.navigation.NavHostController
                val screen = secondArg as Screen
                val route = screen.route
                u7.b_2.V(route, "route")
                f3.l_2.m(navController, route, u9.a_2.j0(NavOptionsBuilderAction(navController, 2)), 4)

            }
            16 ->  {

                val label = firstArg as String
                val clickAction = secondArg as j8.a_2<*>
                Log.d("RefactoredPieChart", "点击$label 按钮")
                clickAction.invoke()
            }

            17 -> {
                val appInfo = secondArg as AppInfoEntity
                val debugAppsViewModel = firstArg as DebugAppsViewModel
                val packageName = appInfo.packageName
                u7.b_2.V(packageName, "packageName")
                // Launches PackageActionTask for the package name through r2_2.A0, with d3.a_2.w
                // of the view model. Cases 20 and 23 launch their tasks the same way.
                r2_2.A0(
                    d3.a_2.w(debugAppsViewModel), null, 0,
                    PackageActionTask(debugAppsViewModel, packageName, null), 3
                )

            }
            // Cases 18, 19 and 24 forward the key, the entity id, or the option itself to the
            // callback held in firstArg.
            18 -> {

               val callback = firstArg as j8.c_2<Any?, *>
               val item = secondArg as ItemEntry

                callback.invoke(item.key)

            }

            19 -> {

                val callback = firstArg as j8.c_2<Any?, *>
                val entry = secondArg as EntityEntry

                callback.invoke(entry.entity.id)

            }
            20 -> {
                val homeViewModel = firstArg as HomeViewModel
                val period = secondArg as String

                u7.b_2.V(period, "period")
                // The period is stored first. Data is then loaded only when a category is
                // selected; with none selected, only the period changes.
                homeViewModel.selectedPeriod.i(period)

                val category = homeViewModel.selectedCategory.value as AppCategoryEntity?

                if (category != null) {
                    val id = category.id
                    r2_2.A0(
                        d3.a_2.w(homeViewModel), null, 0,
                        LoadPeriodDataTask(id, homeViewModel, period, null), 3
                    )
                }

            }

            21 -> {

                val loginViewModel = firstArg as LoginViewModel
                val loginType = secondArg as LoginType
                u7.b_2.V(loginType, "loginType")
                val uiState = loginViewModel.uiState
                // The state is replaced with a copy that differs only in loginType.
                uiState.i(
                    (uiState.value as LoginUiState).copy(loginType = loginType)
                )

            }

            22 -> {

                // POST_NOTIFICATIONS is a runtime permission from API 33, so only there is it
                // passed to firstArg's y0. Older versions tell the onboarding view model it is not
                // required.
                if (Build.VERSION.SDK_INT >= 33) {
                val permissionLauncher = firstArg as d.l_2
                permissionLauncher.y0("android.permission.POST_NOTIFICATIONS")

            } else {

                val onboardingViewModel = secondArg as OnboardingViewModel
                onboardingViewModel.onNotificationPermissionNotRequired()
            }
            }

            23 -> {

                val context = firstArg as Context

                // A context that is not an Activity makes this case a no-op, and secondArg is then
                // never cast.
                if (context is Activity)  {

                val paymentViewModel = secondArg as PaymentViewModel

                val activity = context
                u7.b_2.V(activity, "activity")

                    Log.d("PaymentViewModel", "🚀 开始处理支付请求")
                    Log.d("PaymentViewModel", "📱 Activity类型: ${activity.javaClass.simpleName}")
                    Log.d("PaymentViewModel", "💳 选择的支付方式: ${(paymentViewModel.uiState.value as PaymentUiState).selectedPaymentMethod}")
                r2_2.A0(
                    d3.a_2.w(paymentViewModel), null, 0,
                    ProcessPaymentTask(paymentViewModel, activity, null), 3
                )
            }

          }


            24 -> {

                val callback = firstArg as j8.c_2<Any?, *>
                val option = secondArg as OptionEntry

                callback.invoke(option)
            }

            25 -> {
                val context = firstArg as Context
                val onReset = secondArg as j8.a_2<*>

                val preferences = FirstLaunchManager(context).prefs
                // Reverses case 14's flags in one edit, setting first launch to true and
                // onboarding to incomplete, before onReset runs.
                preferences.edit().putBoolean("is_first_launch", true).putBoolean("onboarding_completed", false).apply()
                onReset.invoke()

            }

            else -> {

                // showState is cleared on every API level, but the permission goes to y0 only on
                // API 33 or later, with no fallback below that, unlike case 22.
                val showState = secondArg as MutableState<Boolean>
                showState.value = false

                if (Build.VERSION.SDK_INT >= 33) {
                    val permissionLauncher = firstArg as d.l_2
                    permissionLauncher.y0("android.permission.POST_NOTIFICATIONS")
                }

            }
        }
    }
}
