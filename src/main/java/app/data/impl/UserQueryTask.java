/*
 * Callable that loads at most one user_accounts row from a prepared RoomSQLiteQuery and builds a
 * UserEntity from it, or returns null when the result is empty. call() goes through queryUser in
 * every mode. Mode 0 finds each column by name; other modes read fixed positions. Modes 0 and 1
 * close the cursor and release the query as soon as the read ends, so such a task must not be
 * called again. Mode 2 keeps the query until the task is finalized. The database comes from
 * userDao, and the query must already carry its bindings when call() runs.
 */
package app.data.impl;

import android.database.Cursor;

import com.oblatia.app.data.entity.UserEntity;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class UserQueryTask implements Callable<UserEntity> {
    /**
     * Chosen at construction and read on every call. It picks the read style in queryUser and
     * decides whether finalize releases statement.
     */
    public final int mode;
    public final UserDaoImpl userDao;
    public final RoomSQLiteQuery statement;

    public UserQueryTask(UserDaoImpl userDao, RoomSQLiteQuery roomSQLiteQuery,int i) {
        this.mode = i;
        this.userDao = userDao;
        this.statement = roomSQLiteQuery;
    }

    /**
     * All three branches return queryUser(); the mode matters only inside queryUser, where it is
     * checked again.
     */
    @Override
    public final UserEntity call() {
      switch (this.mode) {
        case 0:
            final UserEntity userEntity = this.queryUser();
            return userEntity;
         case 1:
            final UserEntity userEntity1 = this.queryUser();
            return userEntity1;
         default:
            final UserEntity userEntity2 = this.queryUser();
            return userEntity2;
      }
    }

    @Override
    public void finalize() throws Throwable {
        // Only mode 2 calls release() here. queryUser's default branch, which mode 2 takes, skips release() in
        // its finally block, while modes 0 and 1 call it there.
        switch (this.mode) {
           case 2:
              this.statement.release();
              return;
           default:
              // Other modes defer to Object.finalize, which does nothing, because queryUser has
              // already released statement for modes 0 and 1.
              super.finalize();
              return;
        }
   }

    /**
     * Runs statement through DBUtil.query on userDao's database with no cancellation signal. It
     * reads only the first row into a UserEntity and ignores later rows.
     */
    public UserEntity queryUser() {
      UserEntity userEntity = null;
       switch (this.mode) {
           case 0: {
               // Mode 0 passes each column name to getColumnIndexOrThrow and reads through the returned index. The
               // other modes read fixed positions 0 to 18.
               final Cursor cursor = DBUtil.query(this.userDao.database, this.statement, false, null);

               try {
                   // getColumnIndexOrThrow throws if a name is absent from the result. A query
                   // lacking any of these nineteen columns fails here, before any row is read, and
                   // the finally block still cleans up.
                   final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                   final int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
                   final int passwordHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "password_hash");
                   final int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                   final int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                   final int isLoggedInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_logged_in");
                   final int lastLoginTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_login_time");
                   final int registerTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "register_time");
                   final int serverUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_user_id");
                   final int isDataSyncEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_data_sync_enabled");
                   final int isPremiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_premium");
                   final int trialStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trial_start_time");
                   final int subscriptionStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscription_status");
                   final int paymentTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_time");
                   final int paymentAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_amount");
                   final int alipayUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alipay_user_id");
                   final int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                   final int googleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "google_id");
                   final int subscriptionExpiryTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscription_expiry_time");
                   // moveToFirst returns false for an empty result, which leaves userEntity null.
                   if (cursor.moveToFirst()) {
                       // Each text column maps SQL NULL to a Java null through isNull before
                       // reading the string.
                       final String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                       final String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                       final String passwordHash = cursor.isNull(passwordHashIndex) ? null : cursor.getString(passwordHashIndex);
                       final String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
                       final String avatar = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                       // Flags are stored as integers: any non-zero value reads as true, so 1 and
                       // 2 both give true and only 0 gives false.
                       final boolean isLoggedIn = cursor.getInt(isLoggedInIndex) != 0;
                       final long lastLoginTime = cursor.getLong(lastLoginTimeIndex);
                       final long registerTime = cursor.getLong(registerTimeIndex);
                       final String serverUserId = cursor.isNull(serverUserIdIndex) ? null : cursor.getString(serverUserIdIndex);
                       final boolean isDataSyncEnabled = cursor.getInt(isDataSyncEnabledIndex) != 0;
                       final boolean isPremium = cursor.getInt(isPremiumIndex) != 0;
                       final long trialStartTime = cursor.getLong(trialStartTimeIndex);
                       final String subscriptionStatus = cursor.isNull(subscriptionStatusIndex) ? null : cursor.getString(subscriptionStatusIndex);
                       final long paymentTime = cursor.getLong(paymentTimeIndex);
                       // paymentAmount is read as an int, while the three time fields are read as
                       // long.
                       final int paymentAmount = cursor.getInt(paymentAmountIndex);
                       final String alipayUserId = cursor.isNull(alipayUserIdIndex) ? null : cursor.getString(alipayUserIdIndex);
                       final String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                       final String googleId = cursor.isNull(googleIdIndex) ? null : cursor.getString(googleIdIndex);
                       final long subscriptionExpiryTime = cursor.getLong(subscriptionExpiryTimeIndex);
                       // Arguments follow the same nineteen-field order as the reads above. Two
                       // same-typed arguments swapped here would still compile but would assign
                       // the wrong values.
                       userEntity = new UserEntity(userId, phoneNumber, passwordHash, nickname, avatar, isLoggedIn, lastLoginTime, registerTime, serverUserId, isDataSyncEnabled, isPremium, trialStartTime, subscriptionStatus, paymentTime, paymentAmount, alipayUserId, email, googleId, subscriptionExpiryTime);
                   }
               } finally {
                   // The cursor is closed before release() is called, and both steps run even when
                   // reading throws.
                   cursor.close();
                   statement.release();
               }

               // null here means no row matched. Query errors propagate as exceptions after
               // cleanup.
               return userEntity;
           }
           case 1: {
               final Cursor cursor = DBUtil.query(this.userDao.database, this.statement, false, null);

               try {
                   // Position 0 must be user_id and position 18 subscription_expiry_time, the same
                   // order as the UPDATE in UserAccountDeletionOrUpdateAdapter. A statement
                   // returning columns in another order fills fields with the wrong values.
                   if (cursor.moveToFirst()) {
                       final String userId = cursor.isNull(0) ? null : cursor.getString(0);
                       final String phoneNumber = cursor.isNull(1) ? null : cursor.getString(1);
                       final String passwordHash = cursor.isNull(2) ? null : cursor.getString(2);
                       final String nickname = cursor.isNull(3) ? null : cursor.getString(3);
                       final String avatar = cursor.isNull(4) ? null : cursor.getString(4);
                       final boolean isLoggedIn = cursor.getInt(5) != 0;
                       final long lastLoginTime = cursor.getLong(6);
                       final long registerTime = cursor.getLong(7);
                       final String serverUserId = cursor.isNull(8) ? null : cursor.getString(8);
                       final boolean isDataSyncEnabled = cursor.getInt(9) != 0;
                       final boolean isPremium = cursor.getInt(10) != 0;
                       final long trialStartTime = cursor.getLong(11);
                       final String subscriptionStatus = cursor.isNull(12) ? null : cursor.getString(12);
                       final long paymentTime = cursor.getLong(13);
                       final int paymentAmount = cursor.getInt(14);
                       final String alipayUserId = cursor.isNull(15) ? null : cursor.getString(15);
                       final String email = cursor.isNull(16) ? null : cursor.getString(16);
                       final String googleId = cursor.isNull(17) ? null : cursor.getString(17);
                       final long subscriptionExpiryTime = cursor.getLong(18);
                       userEntity = new UserEntity(userId, phoneNumber, passwordHash, nickname, avatar, isLoggedIn, lastLoginTime, registerTime, serverUserId, isDataSyncEnabled, isPremium, trialStartTime, subscriptionStatus, paymentTime, paymentAmount, alipayUserId, email, googleId, subscriptionExpiryTime);
                   }
               } finally {
                   cursor.close();
                   // Releasing right after closing hands the query back to Room, so this task must
                   // not use statement again.
                   statement.release();
               }

               return userEntity;
           }
           // Reads the same fixed positions as mode 1. The two modes differ only in when statement
           // is released.
           default: {
               final Cursor cursor = DBUtil.query(this.userDao.database, this.statement, false, null);

               try {
                   if (cursor.moveToFirst()) {
                       final String userId = cursor.isNull(0) ? null : cursor.getString(0);
                       final String phoneNumber = cursor.isNull(1) ? null : cursor.getString(1);
                       final String passwordHash = cursor.isNull(2) ? null : cursor.getString(2);
                       final String nickname = cursor.isNull(3) ? null : cursor.getString(3);
                       final String avatar = cursor.isNull(4) ? null : cursor.getString(4);
                       final boolean isLoggedIn = cursor.getInt(5) != 0;
                       final long lastLoginTime = cursor.getLong(6);
                       final long registerTime = cursor.getLong(7);
                       final String serverUserId = cursor.isNull(8) ? null : cursor.getString(8);
                       final boolean isDataSyncEnabled = cursor.getInt(9) != 0;
                       final boolean isPremium = cursor.getInt(10) != 0;
                       final long trialStartTime = cursor.getLong(11);
                       final String subscriptionStatus = cursor.isNull(12) ? null : cursor.getString(12);
                       final long paymentTime = cursor.getLong(13);
                       final int paymentAmount = cursor.getInt(14);
                       final String alipayUserId = cursor.isNull(15) ? null : cursor.getString(15);
                       final String email = cursor.isNull(16) ? null : cursor.getString(16);
                       final String googleId = cursor.isNull(17) ? null : cursor.getString(17);
                       final long subscriptionExpiryTime = cursor.getLong(18);
                       userEntity = new UserEntity(userId, phoneNumber, passwordHash, nickname, avatar, isLoggedIn, lastLoginTime, registerTime, serverUserId, isDataSyncEnabled, isPremium, trialStartTime, subscriptionStatus, paymentTime, paymentAmount, alipayUserId, email, googleId, subscriptionExpiryTime);
                   }
               } finally {
                   // 此模式下查询对象在 finalize 中释放
                   cursor.close();
               }

               // For the same rows, the entity matches what mode 1 would build.
               return userEntity;
           }
       }
   }
}
