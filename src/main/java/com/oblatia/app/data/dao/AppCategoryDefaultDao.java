/*
 * Default categories: a bulk insert, a one-shot read of all rows and a row count, each through a
 * Kotlin continuation, and observeAll, which returns a Flow of the whole list.
 */
package com.oblatia.app.data.dao;

import com.oblatia.app.data.entity.AppCategoryDefaultEntity;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import java.util.List;


import kotlin.coroutines.Continuation;

public interface AppCategoryDefaultDao {

    Object insertAll(List<AppCategoryDefaultEntity> defaults, Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<AppCategoryDefaultEntity>> continuation);

    Object getCount(Continuation<? super Integer> continuation);

    Flow<List<AppCategoryDefaultEntity>> observeAll();

}
