/*
 * Fills DataAggregationService's injected DAO fields with one static setter per field. Each setter
 * writes the reference straight onto the given service instance, so those fields can't be private
 * in the service. DataAggregator.start reads several of these fields to build its aggregator, so
 * they must be set before a task starts.
 */
package com.oblatia.app.service;

import com.oblatia.app.data.dao.AppCategoryDao;
import com.oblatia.app.data.dao.AppInfoDao;
import com.oblatia.app.data.dao.AppSessionUserDao;
import com.oblatia.app.data.dao.DailyUsageDao;
import com.oblatia.app.data.dao.RewardPunishmentMonthUserDao;
import com.oblatia.app.data.dao.RewardPunishmentUserDao;
import com.oblatia.app.data.dao.RewardPunishmentWeekUserDao;
import com.oblatia.app.data.dao.SummaryUsageDao;
import com.oblatia.app.data.dao.TimerSessionUserDao;

/**
 * Sets the injected fields of DataAggregationService, one static method a field.
 */
public final class DataAggregationService_MembersInjector {
  /**
   * The private constructor limits the class to its static setters.
   */
  private DataAggregationService_MembersInjector() {}

  /**
   * Plain assignment: a later call replaces the earlier reference.
   */
  public static void injectAppSessionDao(DataAggregationService instance, AppSessionUserDao appSessionDao) {
    instance.appSessionDao = appSessionDao;
  }

  public static void injectTimerSessionDao(DataAggregationService instance, TimerSessionUserDao timerSessionDao) {
    instance.timerSessionDao = timerSessionDao;
  }

  public static void injectDailyUsageDao(DataAggregationService instance, DailyUsageDao dailyUsageDao) {
    instance.dailyUsageDao = dailyUsageDao;
  }

  public static void injectSummaryUsageDao(DataAggregationService instance, SummaryUsageDao summaryUsageDao) {
    instance.summaryUsageDao = summaryUsageDao;
  }

  public static void injectAppCategoryDao(DataAggregationService instance, AppCategoryDao appCategoryDao) {
    instance.appCategoryDao = appCategoryDao;
  }

  public static void injectAppInfoDao(DataAggregationService instance, AppInfoDao appInfoDao) {
    instance.appInfoDao = appInfoDao;
  }

  /**
   * The day, week and month reward and punishment DAOs set here are the ones DataAggregator.start
   * passes to the aggregator for its goal records.
   */
  public static void injectRewardPunishmentUserDao(DataAggregationService instance, RewardPunishmentUserDao rewardPunishmentUserDao) {
    instance.rewardPunishmentUserDao = rewardPunishmentUserDao;
  }

  public static void injectRewardPunishmentWeekUserDao(DataAggregationService instance, RewardPunishmentWeekUserDao rewardPunishmentWeekUserDao) {
    instance.rewardPunishmentWeekUserDao = rewardPunishmentWeekUserDao;
  }

  public static void injectRewardPunishmentMonthUserDao(DataAggregationService instance, RewardPunishmentMonthUserDao rewardPunishmentMonthUserDao) {
    instance.rewardPunishmentMonthUserDao = rewardPunishmentMonthUserDao;
  }
}
