package com.oblatia.app.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.oblatia.app.service.AppUpdateService
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** 应用更新 ViewModel；代码里没有页面用到它的成员。 */
@HiltViewModel
class UpdateViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val appUpdateService: AppUpdateService
) : ViewModel()
