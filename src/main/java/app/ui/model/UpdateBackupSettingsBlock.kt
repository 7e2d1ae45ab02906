/*
 * Runs BackupSettingsUpdater as a hand-built coroutine body. invoke creates a fresh block bound to
 * the given continuation and resumes it with Unit, and invokeSuspend starts the updater with this
 * block as its continuation. The file-level suppressions let the class extend the standard
 * library's internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.ui.model

import app.stats.BackupSettingsUpdater
import com.oblatia.app.data.entity.BackupSettingsEntity
import com.oblatia.app.ui.viewmodel.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/** 启动后保存改过的备份设置（BackupSettingsUpdater：写入备份设置表，失败时写 uiState.error）。 */
class UpdateBackupSettingsBlock(
    private val viewModel: SettingsViewModel,
    private val settings: BackupSettingsEntity,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Guards the single start. The first resume starts the updater, and a later resume, which
     * arrives when a suspended updater completes, just returns Unit.
     */
    private var started = false

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure that the updater resumed this block with, before the started check
        // can hide it.
        result.getOrThrow()
        if (started) return Unit
        started = true
        // Because this block is the updater's continuation, a suspended updater finishes by
        // resuming invokeSuspend.
        val outcome = BackupSettingsUpdater(viewModel, settings)::invoke.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
        // COROUTINE_SUSPENDED is passed up so the caller waits; any other outcome means the
        // updater already finished.
        return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        UpdateBackupSettingsBlock(viewModel, settings, completion as Continuation<Any?>)

    /**
     * Each call builds a new block through create, so its completion is p2 and started begins
     * false.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as UpdateBackupSettingsBlock).invokeSuspend(Result.success(Unit))
}
