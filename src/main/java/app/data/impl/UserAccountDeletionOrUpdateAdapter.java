/*
 * Supplies the SQL and the parameter binding for writes to user_accounts. The mode, fixed at
 * construction, chooses between deleting one account and rewriting every column of one account.
 * b() returns the statement text and d() binds a UserEntity into it, so the placeholder order in
 * b() and the bind positions in bindEntity must match one for one. Both statements locate the row
 * by user_id.
 */
package app.data.impl;

import com.oblatia.app.data.entity.UserEntity;

import org.jetbrains.annotations.NotNull;

import p3.d0_2;
import p3.k_2;
import androidx.sqlite.db.SupportSQLiteStatement;

/***
 * 删除或更新“用户账户信息表”的类
 */
public final class UserAccountDeletionOrUpdateAdapter extends k_2 {
    /**
     * 0 selects the delete; any other value selects the update.
     */
    public final int mode;

    public UserAccountDeletionOrUpdateAdapter(d0_2 database, int mode) {
        super(database,0);
        this.mode = mode;
    }

    @Override
    @NotNull
    public final String b() {
        switch (this.mode) {
           case 0:
              return "DELETE FROM `user_accounts` WHERE `user_id` = ?";
           default:
              // With UPDATE OR ABORT, a failed constraint makes SQLite abort this statement and
              // undo its changes. The twentieth placeholder repeats user_id for the WHERE clause.
              return "UPDATE OR ABORT `user_accounts` SET `user_id` = ?,`phone_number` = ?,`password_hash` = ?,`nickname` = ?,`avatar` = ?,`is_logged_in` = ?,`last_login_time` = ?,`register_time` = ?,`server_user_id` = ?,`is_data_sync_enabled` = ?,`is_premium` = ?,`trial_start_time` = ?,`subscription_status` = ?,`payment_time` = ?,`payment_amount` = ?,`alipay_user_id` = ?,`email` = ?,`google_id` = ?,`subscription_expiry_time` = ? WHERE `user_id` = ?";
        }
    }

    @Override
    public final void d(SupportSQLiteStatement statement, Object entity) {
        // Both branches cast and delegate identically. An entity that is not a UserEntity fails
        // the cast with a ClassCastException.
        switch (this.mode) {
           case 0:
              this.bindEntity(statement, (UserEntity)entity);
              return;
           default:
              this.bindEntity(statement, (UserEntity)entity);
              return;
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, UserEntity entity) {
        switch (this.mode) {
           case 0:
              // The delete has only placeholder 1. A null user_id binds NULL, which matches no row
              // because NULL never compares equal.
              if (entity.getUserId() == null) {
                 statement.bindNull(1);
              } else {
                 statement.bindString(1, entity.getUserId());
              }

              return;
           default:
              if (entity.getUserId() == null) {
                 statement.bindNull(1);
              } else {
                 statement.bindString(1, entity.getUserId());
              }

              // Each nullable string binds either NULL or its value at the placeholder of its
              // column in b(); for example, phone_number is placeholder 2.
              if (entity.getPhoneNumber() == null) {
                 statement.bindNull(2);
              } else {
                 statement.bindString(2, entity.getPhoneNumber());
              }

              if (entity.getPasswordHash() == null) {
                 statement.bindNull(3);
              } else {
                 statement.bindString(3, entity.getPasswordHash());
              }

              if (entity.getNickname() == null) {
                 statement.bindNull(4);
              } else {
                 statement.bindString(4, entity.getNickname());
              }

              if (entity.getAvatar() == null) {
                 statement.bindNull(5);
              } else {
                 statement.bindString(5, entity.getAvatar());
              }

              // Booleans are stored as 1 or 0, as are the sync and premium flags at placeholders
              // 10 and 11.
              final long loggedInFlag = entity.isLoggedIn() ? 1L : 0L;
              statement.bindLong(6, loggedInFlag);
              statement.bindLong(7, entity.getLastLoginTime());
              statement.bindLong(8, entity.getRegisterTime());
              if (entity.getServerUserId() == null) {
                 statement.bindNull(9);
              } else {
                 statement.bindString(9, entity.getServerUserId());
              }

              statement.bindLong(10, entity.isDataSyncEnabled() ? 1L : 0L);
              statement.bindLong(11, entity.isPremium() ? 1L : 0L);
              statement.bindLong(12, entity.getTrialStartTime());
              if (entity.getSubscriptionStatus() == null) {
                 statement.bindNull(13);
              } else {
                 statement.bindString(13, entity.getSubscriptionStatus());
              }

              statement.bindLong(14, entity.getPaymentTime());
              statement.bindLong(15, entity.getPaymentAmount());
              if (entity.getAlipayUserId() == null) {
                 statement.bindNull(16);
              } else {
                 statement.bindString(16, entity.getAlipayUserId());
              }

              if (entity.getEmail() == null) {
                 statement.bindNull(17);
              } else {
                 statement.bindString(17, entity.getEmail());
              }

              if (entity.getGoogleId() == null) {
                 statement.bindNull(18);
              } else {
                 statement.bindString(18, entity.getGoogleId());
              }

              statement.bindLong(19, entity.getSubscriptionExpiryTime());
              // Placeholder 20 binds the same userId as placeholder 1. The updated row is
              // therefore the one already holding that id, and the key itself stays unchanged; a
              // null id matches no row.
              if (entity.getUserId() == null) {
                 statement.bindNull(20);
              } else {
                 statement.bindString(20, entity.getUserId());
              }

              return;
      }
   }
}
