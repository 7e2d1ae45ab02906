package com.oblatia.app.data.dao;

import java.util.List;

import session.AppCategoryContinuation;
import app.session.AppListContinuation;

import kotlin.coroutines.Continuation;

import app.backup.BackupDataWorker;

/**
 * Suspending members take their continuation last and return either the result or the coroutine
 * suspension marker, hence Object.
 */
public interface AppCategoryDao {

    Object insertAll(List items, AppListContinuation continuation);

    Object deleteAll(Continuation continuation);

    Object updateById(int id, AppCategoryContinuation continuation);

    Object deleteById(int id, Continuation continuation);

    Object count(Continuation continuation);

    Object findCategoryByName(String name, BackupDataWorker continuation);

    g4.g_2 observeAll();

}
