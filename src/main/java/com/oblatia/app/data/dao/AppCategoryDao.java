/*
 * Declares the category storage calls. Every method that takes a Continuation follows the Kotlin
 * coroutine convention: it returns its value at once or a suspension marker, and in the second
 * case the value arrives later through the continuation. getAllCategoriesFlow returns a Flow of
 * the full list instead.
 */
package com.oblatia.app.data.dao;

import java.util.List;


import kotlin.coroutines.Continuation;

import com.oblatia.app.data.entity.AppCategoryEntity;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface AppCategoryDao {

    Object insertCategories(List<AppCategoryEntity> items, Continuation<? super Unit> continuation);

    Object getAllCategories(Continuation<? super List<AppCategoryEntity>> continuation);

    Object getCategoryById(int id, Continuation<? super AppCategoryEntity> continuation);

    Object deleteCategoryById(int id, Continuation<? super Unit> continuation);

    Object getCategoryCount(Continuation<? super Integer> continuation);

    Object getCategoriesByDate(String date, Continuation<? super List<AppCategoryEntity>> continuation);

    Flow<List<AppCategoryEntity>> getAllCategoriesFlow();

}
