/*
 * Declares the Room calls on user_accounts: whole-row insert, update and delete, lookups by id or
 * phone, the logged-in user as a value or a Flow, and single-column updates keyed by user id.
 */
package com.oblatia.app.data.dao

import androidx.room.Dao
import com.oblatia.app.data.entity.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    suspend fun insertUser(user: UserEntity)
    suspend fun updateUser(user: UserEntity)
    suspend fun deleteUser(user: UserEntity)
    suspend fun getUserById(userId: String): UserEntity?
    suspend fun getUserByPhone(phoneNumber: String): UserEntity?
    suspend fun getLoggedInUser(): UserEntity?
    fun observeLoggedInUser(): Flow<UserEntity?>
    suspend fun updateLoginStatus(userId: String, isLoggedIn: Boolean, lastLoginTime: Long)
    suspend fun logoutAllUsers()
    suspend fun updatePassword(userId: String, passwordHash: String)
    suspend fun updateNickname(userId: String, nickname: String)
    suspend fun updateAvatar(userId: String, avatar: String)
    suspend fun updateDataSyncEnabled(userId: String, enabled: Boolean)
}
