package trial

/** 试用状态（剩余天数等）：即 app.backup.SubscriptionState。 */
typealias TrialInfo = app.backup.SubscriptionState
