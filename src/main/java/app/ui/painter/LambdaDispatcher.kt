/*
 * Packs many unrelated one-argument callbacks into one class: kind picks the branch, and target is
 * cast to whatever that branch needs, so a mismatched kind and target fail with ClassCastException
 * when called. The Any? invoke sends kinds 2, 6, 11 and 20 to the Throwable? overload, where null
 * means normal completion and non-null is the failure or cancellation cause. Other kinds update
 * state, launch view-model coroutines, restore navigation state from a Bundle, build serialization
 * descriptors or format values as strings. Most branches return Unit, while kinds 3, 5, 8, 10, 16,
 * 17, 19 and the final fallback return a computed value.
 */
package app.ui.painter

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.collection.MutableVector
import androidx.lifecycle.viewModelScope
import android.os.Parcelable as NavBackStackEntryState
import kotlinx.coroutines.CompletableJob as PendingCompletion
import app.defaults.SerialDefaults
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.semantics.SemanticsSetters
import app.semantics.SemanticsValue
import app.serialization.PolymorphicSerializer
import app.serialization.builtins.TextSerializer
import app.serialization.descriptors.DescriptorBuilder
import app.serialization.descriptors.ElementsDescriptor
import app.serialization.descriptors.SerialKinds
import app.stats.ExcludedAppsRestoreLambda
import app.stats.GoogleLoginResultLambda
import app.stats.PaymentMethod as PaymentResult
import app.stats.PaymentUiState
import androidx.compose.runtime.State
import app.text.typeface.TypefaceRequest
import app.text.typeface.TypefaceResolver
import app.ui.await.AwaitingOperation
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.SubcomposeLayoutState.PrecomposedSlotHandle as SlotHandle
import app.ui.layout.SubcompositionState
import androidx.compose.ui.Modifier.Element as ModifierElement
import app.ui.navigation.NavLambda
import app.ui.node.AlignmentLinesCalculator
import app.ui.node.AlignmentLinesOwner
import app.ui.observe.ObservedState
import app.ui.observe.StateObserverNode
import app.work.JobFuture
import com.google.android.gms.internal.ads.bi1
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.ui.debug.viewmodel.DebugUnifiedUpdateViewModel
import com.oblatia.app.ui.viewmodel.ExcludedAppsViewModel
import com.oblatia.app.ui.viewmodel.LoginViewModel
import com.oblatia.app.ui.viewmodel.PaymentViewModel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/** Lambda类，按类型分发不同的回调 */
class LambdaDispatcher(val target: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

  /**
   * Kinds without a branch here, 20 among them, complete the target job whatever the cause is.
   */
  operator fun invoke(value: Throwable?) {
    when (kind) {
      2 -> {
        val ownerClass = target as AwaitingOperation
        // Clearing the field after cancelling makes a repeated call do nothing through the safe
        // call.
        ownerClass.continuation?.cancel(value)
        ownerClass.continuation = null
      }

      6 -> {
        // Only a failure cancels the signal; normal completion leaves it untouched.
        if (value != null) {
          (target as CancellationSignal).cancel()
        }
      }

      11 -> {
        val job = target as JobFuture
        // On normal completion the future must already be done, or require throws
        // IllegalArgumentException. A cancellation cancels the future with interruption. Any other
        // failure is unwrapped one level, so an exception that has a cause sets that cause.
        if (value == null) {
          require(job.future.isDone)
        } else if (value is CancellationException) {
          job.future.cancel(true)
        } else {
          job.future.setException(value.cause ?: value)
        }
      }

      else -> {
        (target as PendingCompletion).complete()
      }
    }
  }

  override fun invoke(input: Any?): Any? {
    val result = Unit
    val target = target

    when (kind) {
      1 -> {
        val state = input as ObservedState
        val observer = target as StateObserverNode
        // The observer stores the new state before its optional callback sees it.
        observer.updateState(state)
        observer.onStateChanged?.invoke(state)
      }

      2 -> invoke(input as Throwable?)
      3 -> {
        val keyValuePair = input as Map.Entry<*, *>
        val nodeKey = keyValuePair.key
        val nodeHandle = keyValuePair.value as SlotHandle
        val ownerClass = target as SubcompositionState
        // Example: slotIds [a, b, c] with activeSlotCount 2 keep a and b. They dispose c at index
        // 2 and any unknown key at index -1, returning true for the disposed ones.
        val index = ownerClass.slotIds.indexOf(nodeKey)
        val isActive = index >= 0 && index < ownerClass.activeSlotCount
        if (!isActive) {
          nodeHandle.dispose()
        }
        return !isActive
      }

      // Collects a child's alignment lines: it refreshes them if dirty and adds each at its
      // position in the child's inner coordinator. It then climbs the wrappedBy chain to the
      // owner's inner coordinator, adding the lines each wrapper holds. A null wrappedBy before
      // that point throws NullPointerException, and detached children add nothing.
      4 -> {
        val pass = input as AlignmentLinesOwner
        if (pass.isAttached()) {
          if (pass.lines().dirty) {
            pass.recalculate()
          }
          val dirtyLayouts = pass.lines().positions
          val ownerClass = target as AlignmentLinesCalculator
          for (entry in dirtyLayouts.entries) {
            AlignmentLinesCalculator.addAlignmentLine(
                    ownerClass,
                    entry.key as AlignmentLine,
                    (entry.value as Number).toInt(),
                    pass.innerCoordinator()
            )
          }
          var parentLayout = pass.innerCoordinator().wrappedBy!!

          while (parentLayout != ownerClass.owner.innerCoordinator()) {
            for (dirtyLayout in ownerClass.linesOf(parentLayout).keys) {
              AlignmentLinesCalculator.addAlignmentLine(
                      ownerClass,
                      dirtyLayout,
                      ownerClass.positionOf(parentLayout, dirtyLayout),
                      parentLayout
              )
            }
            parentLayout = parentLayout.wrappedBy!!
          }
        }
        return result
      }

      5 -> {
        val item = input as ModifierElement
        (target as MutableVector<ModifierElement>).add(item)
        return true
      }

      6 -> invoke(input as Throwable?)
      7 -> {
        val mapEntry = input as SemanticsPropertyReceiver
        SemanticsSetters.assign(
                mapEntry,
                (target as SemanticsValue).value
        )
        return result
      }

      // Resolves a copy of the request with its first constructor argument null and weight, style,
      // synthesis and cache key kept, then returns the current value of the resulting State.
      8 -> {
        val keyValuePair = input as TypefaceRequest
        val activity = target as TypefaceResolver
        return (activity.resolve(
                TypefaceRequest(
                        null,
                        keyValuePair.weight,
                        keyValuePair.style,
                        keyValuePair.synthesis,
                        keyValuePair.cacheKey
                )
        ) as State<Any>)
                .value
      }

      10 -> {
        // A new controller is always created; saved state is restored only when a bundle is given.
        val bundle = input as Bundle?
        val controller = NavLambda.createController(target as Context)
        if (bundle != null) {
          // The class loader is set first so the parcelable arrays read below unmarshal with the
          // app's classes.
          bundle.classLoader = controller.context.classLoader
          controller.navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState")
          controller.savedBackStack =
                  bundle.getParcelableArray("android-support-nav:controller:backStack")
          val backStack = controller.backStackStates
          // Existing saved back stacks are dropped so only the bundle's entries remain.
          backStack.clear()
          val destIds = bundle.getIntArray(
                  "android-support-nav:controller:backStackDestIds"
          )
          val ids = bundle.getStringArrayList(
                  "android-support-nav:controller:backStackIds"
          )
          if (destIds != null && ids != null) {
            val nameMap = controller.backStackIds

            // Ids pair with destination ids by position, so ids must hold at least as many entries
            // as destIds or the lookup throws IndexOutOfBoundsException.
            var nameIdx = 0

            for (id in destIds) {
              nameMap.put(id, ids[nameIdx++])
            }
          }
          val states = bundle.getStringArrayList(
                  "android-support-nav:controller:backStackStates"
          )
          if (states != null) {
            for (id in states) {
              // Each saved stack sits under its own key ending in the id. Missing arrays are
              // skipped, and entries keep their saved order.
              val parcels = bundle.getParcelableArray(
                      "android-support-nav:controller:backStackStates:$id"
              )
              if (parcels != null) {
                val dq = ArrayDeque<NavBackStackEntryState>(parcels.size)
                for (p in parcels) {
                  dq.addLast(p as NavBackStackEntryState)
                }
                backStack[id] = dq
              }
            }
          }
          controller.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
        }
        return controller
      }

      11 -> invoke(input as Throwable?)
      12 -> {
        val isLoading = input as Boolean
        (target as DebugUnifiedUpdateViewModel).loading.value = isLoading
      }

      13 -> {
        val appInfoEntity = input as AppInfoEntity
        val excludedAppsViewModel = target as ExcludedAppsViewModel
        val packageName = appInfoEntity.packageName
        excludedAppsViewModel.viewModelScope.launch(
                block = ExcludedAppsRestoreLambda(packageName, excludedAppsViewModel)
        )
      }

      14 -> {
        val result = input as ActivityResult
        // The result code is logged before the returned intent data is handed to the login
        // coroutine.
        Log.d("LoginScreen", "Google登录结果: resultCode=" + result.resultCode)
        val loginViewModel = target as LoginViewModel
        loginViewModel.viewModelScope.launch(
                block = GoogleLoginResultLambda(loginViewModel, result.data)
        )
      }

      15 -> {
        val result = input as PaymentResult
        val viewModel = target as PaymentViewModel
        val updateState = viewModel._uiState
        // A copy of the current state carrying this payment result replaces the state; the other
        // copy arguments are fixed values.
        updateState.value = (
                PaymentUiState.copy(
                        (viewModel.uiState.value as PaymentUiState),
                        false,
                        null,
                        false,
                        null,
                        result,
                        7
                )
        )
      }

      16 -> {
        // A collection that contains itself prints that element as "(this Collection)" instead of
        // recursing without end.
        return if (input === (target as AbstractCollection<*>)) "(this Collection)" else input.toString()
      }

      17 -> {
        val entry = input as Map.Entry<*, *>
        return (target as AbstractMap<*, *>).toString(entry)
      }

      19 -> {
        val range = input as IntRange
        // The range is inclusive: 1..3 on "hello" gives "ell".
        return (target as CharSequence).substring(range)
      }

      20 -> invoke(input as Throwable?)
      21 -> {
        // Builds a two-element descriptor: "type" as text and "value" named after the base class,
        // so a base class Shape gives "kotlinx.serialization.Polymorphic<Shape>". The serializer's
        // annotations are then copied onto the builder.
        val min = input as DescriptorBuilder
        DescriptorBuilder.element(min, "type", TextSerializer.descriptor)
        val kClass = (target as PolymorphicSerializer).baseClass
        DescriptorBuilder.element(
                min,
                "value",
                bi1.M(
                        "kotlinx.serialization.Polymorphic<" +
                                kClass.simpleName +
                                ">",
                        SerialKinds.valueKind,
                        arrayOf(),
                        SerialDefaults.builderAction
                )
        )
        val trim = (target as PolymorphicSerializer).annotations
        min.annotations = trim

        return result
      }

      else -> {
        // Formats element number input as "name: serialName", so index 0 named "id" with serial
        // name "kotlin.Int" gives "id: kotlin.Int". An index outside the lists throws.
        val number = input as Number
        val int = number.toInt()
        val descriptor = target as ElementsDescriptor
        return descriptor.elementNames[int] + ": " + descriptor.elementDescriptors[int].serialName()
      }
    }
    return result
  }
}
