package com.oblatia.app.data.dao;

import g4.g_2;

import java.util.List;

import session.DefaultsContinuation;

import kotlin.coroutines.Continuation;

public interface AppCategoryDefaultDao {

    Object insertDefaults(List defaults, DefaultsContinuation continuation);

    Object deleteAllDefaults(Continuation continuation);

    Object countDefaults(Continuation continuation);

    /**
     * No continuation here, so this returns at once instead of suspending.
     */
    g_2 observeDefaults();

}
