package com.oblatia.app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A signed-up account and its subscription state (user_accounts). */
@Entity(tableName = "user_accounts")
data class UserEntity(
    @PrimaryKey @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "phone_number") val phoneNumber: String?,
    @ColumnInfo(name = "password_hash") val passwordHash: String?,
    @ColumnInfo(name = "nickname") val nickname: String?,
    @ColumnInfo(name = "avatar") val avatar: String?,
    @ColumnInfo(name = "is_logged_in") val isLoggedIn: Boolean,
    @ColumnInfo(name = "last_login_time") val lastLoginTime: Long,
    @ColumnInfo(name = "register_time") val registerTime: Long,
    @ColumnInfo(name = "server_user_id") val serverUserId: String?,
    @ColumnInfo(name = "is_data_sync_enabled") val isDataSyncEnabled: Boolean,
    @ColumnInfo(name = "is_premium") val isPremium: Boolean,
    @ColumnInfo(name = "trial_start_time") val trialStartTime: Long,
    @ColumnInfo(name = "subscription_status") val subscriptionStatus: String?,
    @ColumnInfo(name = "payment_time") val paymentTime: Long,
    @ColumnInfo(name = "payment_amount") val paymentAmount: Int,
    @ColumnInfo(name = "alipay_user_id") val alipayUserId: String?,
    @ColumnInfo(name = "email") val email: String?,
    @ColumnInfo(name = "google_id") val googleId: String?,
    @ColumnInfo(name = "subscription_expiry_time") val subscriptionExpiryTime: Long
)
