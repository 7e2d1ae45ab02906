/*
 * Cross-checks one day's stored usage. Sessions pointing at an unknown category or app, and any
 * category whose session seconds differ from its online hourly-slot seconds, each add an issue
 * line. Those lines go into a ValidationReport together with the day's totals. validateRecentDays
 * runs the same check for consecutive days counting back from today.
 */
package com.oblatia.app.utils

import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.dao.AppInfoDao
import com.oblatia.app.data.dao.AppSessionUserDao
import com.oblatia.app.data.dao.DailyUsageDao
import com.oblatia.app.data.dao.SummaryUsageDao
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 核对某天各分类的会话秒数、小时分槽秒数（应用使用部分）与会话引用的分类
 */
class UsageDataValidator(
    private val appSessionUserDao: AppSessionUserDao,
    private val summaryUsageDao: SummaryUsageDao,
    private val dailyUsageDao: DailyUsageDao,
    private val appCategoryDao: AppCategoryDao,
    private val appInfoDao: AppInfoDao,
) {

    data class ValidationReport(
        val date: String,
        val sessionSeconds: Int,
        val dailyUsageSeconds: Int,
        val summarySeconds: Long,
        val issues: List<String>,
    ) {
        /**
         * The three totals are not compared with each other here, so only recorded issue lines
         * make a report invalid.
         */
        val isValid: Boolean get() = issues.isEmpty()
    }

    suspend fun validateDate(date: String): ValidationReport {
        // Keyed by id so the membership tests below are map lookups.
        val categories = appCategoryDao.getAllCategories().associateBy { it.id }
        val sessions = appSessionUserDao.getSessionsByDate(date)
        val daily = dailyUsageDao.getByDate(date)
        val issues = ArrayList<String>()
        // Package names are made distinct, so an app with many sessions in a missing category adds
        // only one issue.
        sessions.filter { it.catId !in categories }.map { it.pkgName }.distinct().forEach {
            issues.add("⚠️ $it 的会话分类不存在")
        }
        // One app-info lookup per distinct package, run one after another.
        sessions.map { it.pkgName }.distinct().forEach { packageName ->
            val app = appInfoDao.findByPackageName(packageName)
            if (app == null) {
                issues.add("⚠️ $packageName 没有应用信息")
            }
        }
        var summaryTotal = 0L
        // Only known categories are compared, so sessions in a missing category count toward
        // sessionSeconds but toward no per-category check.
        categories.values.forEach { category ->
            val sessionSec = sessions.filter { it.catId == category.id }.sumOf { it.durationSec }
            // Only slots with isOffline 0 are counted. Sessions of 1800 + 600 s against slots
            // totalling 2400 s pass, while 2000 s would add a ❌ line.
            val dailySec = daily.filter { it.catId == category.id && it.isOffline == 0 }.sumOf { it.durationSec }
            if (sessionSec != dailySec) {
                issues.add("❌ ${category.name}: 会话 ${sessionSec}秒, 分槽 ${dailySec}秒")
            }
            // “总使用”的汇总是其他分类之和，不再算一遍
            if (category.name != AppCategoryUtils.TOTAL) summaryTotal += summaryUsageDao.getById("${date}_${category.id}")?.totalSec ?: 0L
        }
        // sessionSeconds covers every session, including those in unknown categories, while
        // summarySeconds skips the TOTAL category and adds 0 for a missing summary row.
        return ValidationReport(
            date,
            sessions.sumOf { it.durationSec },
            daily.filter { it.isOffline == 0 }.sumOf { it.durationSec },
            summaryTotal,
            issues,
        )
    }

    /**
     * 最近几天（含今天）的核对结果，今天在前
     */
    suspend fun validateRecentDays(days: Int): List<ValidationReport> {
        // Uses the default locale and time zone, so "today" is the device's local date.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        // Each step formats the date and then moves one day back, so 3 yields today and the two
        // days before it; 0 or less yields an empty list.
        return (0 until days).map {
            val date = format.format(calendar.time)
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            validateDate(date)
        }
    }
}
