/*
 * Manages the account rows of user_accounts: whole-row insert, update and delete, lookups by id or
 * phone, the logged-in account as a one-shot read or a Flow, and single-field updates. Whole-row
 * inserts and updates run UserEntityWriteTask, and deletion runs deleteAdapter inside an explicit
 * transaction. Each field update hands one compiled UserAccountUpdateStatement and its values to
 * BoundStatementCallable. Reads bind a pooled RoomSQLiteQuery and pass it to UserQueryTask with
 * kind 0, 1 or 2.
 */
package app.data.impl;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter;
import com.oblatia.app.data.dao.UserDao;
import com.oblatia.app.data.entity.UserEntity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import p3.d0_2;
import androidx.room.RoomSQLiteQuery;

/**
 * DAO of the signed-up accounts (user_accounts). Writes of a whole user go through
 * UserEntityWriteTask, single-column updates through the UserAccountUpdateStatement kinds.
 */
public final class UserDaoImpl implements UserDao {
    public final d0_2 database;
    public final DailyUsageUpsertAdapter insertionAdapter;
    public final UserAccountDeletionOrUpdateAdapter updateAdapter;
    public final UserAccountDeletionOrUpdateAdapter deleteAdapter;
    public final UserAccountUpdateStatement loginStatement;
    public final UserAccountUpdateStatement logoutAllStatement;
    public final UserAccountUpdateStatement passwordStatement;
    public final UserAccountUpdateStatement nicknameStatement;
    public final UserAccountUpdateStatement avatarStatement;
    public final UserAccountUpdateStatement dataSyncStatement;

    public UserDaoImpl(d0_2 database) {
        this.database = database;
        this.insertionAdapter = new DailyUsageUpsertAdapter(this, database, 16);
        // One adapter class serves both deletion and update, told apart only by kind: 0 for the
        // instance deleteUser uses and 1 for updateAdapter.
        this.deleteAdapter = new UserAccountDeletionOrUpdateAdapter(database, 0);
        this.updateAdapter = new UserAccountDeletionOrUpdateAdapter(database, 1);
        // These six statements, kinds 0 to 5, each back one field update method below. Each
        // compiles its SQL once and reuses it.
        this.loginStatement = new UserAccountUpdateStatement(database, 0);
        this.logoutAllStatement = new UserAccountUpdateStatement(database, 1);
        this.passwordStatement = new UserAccountUpdateStatement(database, 2);
        this.nicknameStatement = new UserAccountUpdateStatement(database, 3);
        this.avatarStatement = new UserAccountUpdateStatement(database, 4);
        this.dataSyncStatement = new UserAccountUpdateStatement(database, 5);
    }

    @Override
    public Object insertUser(UserEntity user, Continuation continuation) {
        // Insert and update share UserEntityWriteTask and differ only in the kind, 0 here and 1 in
        // updateUser.
        return CoroutinesRoom.execute(database, true, new UserEntityWriteTask(this, user, 0), continuation);
    }

    @Override
    public Object updateUser(UserEntity user, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new UserEntityWriteTask(this, user, 1), continuation);
    }

    @Override
    public Object deleteUser(final UserEntity user, Continuation continuation) {
        // Runs on Room's transaction dispatcher. If deleteAdapter.f throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                deleteAdapter.f(user);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object getUserById(String userId, Continuation continuation) {
        // user_id is bound as text. The same kind 0 of UserQueryTask serves both this lookup and
        // the phone lookup.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_accounts WHERE user_id = ?", 1);
        query.bindString(1, userId);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new UserQueryTask(this, query, 0), continuation);
    }

    @Override
    public Object getUserByPhone(String phoneNumber, Continuation continuation) {
        // LIMIT 1 returns only one match even if several accounts share a phone number.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_accounts WHERE phone_number = ? LIMIT 1", 1);
        query.bindString(1, phoneNumber);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new UserQueryTask(this, query, 0), continuation);
    }

    @Override
    public Object getLoggedInUser(Continuation continuation) {
        // If several rows have is_logged_in = 1, the one with the latest last_login_time wins and
        // LIMIT 1 drops the rest.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_accounts WHERE is_logged_in = 1 ORDER BY last_login_time DESC LIMIT 1", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new UserQueryTask(this, query, 1), continuation);
    }

    @Override
    public Flow observeLoggedInUser() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_accounts WHERE is_logged_in = 1 ORDER BY last_login_time DESC LIMIT 1", 0);
        // Uses the same SQL as getLoggedInUser but runs kind 2 inside a Flow. The Flow re-queries
        // and emits again after any write to user_accounts.
        return CoroutinesRoom.createFlow(database, false, new String[]{"user_accounts"}, new UserQueryTask(this, query, 2));
    }

    @Override
    public Object updateLoginStatus(String userId, boolean isLoggedIn, long lastLoginTime, Continuation continuation) {
        // Values go to BoundStatementCallable in the order isLoggedIn, lastLoginTime, userId. That
        // order has to match the placeholders of the kind 0 statement.
        return CoroutinesRoom.execute(database, true, new BoundStatementCallable(database, loginStatement, isLoggedIn, lastLoginTime, userId), continuation);
    }

    @Override
    public Object logoutAllUsers(Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new BoundStatementCallable(database, logoutAllStatement), continuation);
    }

    @Override
    public Object updatePassword(String userId, String passwordHash, Continuation continuation) {
        // The field value comes before userId, the same value-then-key order used by the nickname,
        // avatar and sync updates.
        return CoroutinesRoom.execute(database, true, new BoundStatementCallable(database, passwordStatement, passwordHash, userId), continuation);
    }

    @Override
    public Object updateNickname(String userId, String nickname, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new BoundStatementCallable(database, nicknameStatement, nickname, userId), continuation);
    }

    @Override
    public Object updateAvatar(String userId, String avatar, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new BoundStatementCallable(database, avatarStatement, avatar, userId), continuation);
    }

    @Override
    public Object updateDataSyncEnabled(String userId, boolean enabled, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new BoundStatementCallable(database, dataSyncStatement, enabled, userId), continuation);
    }
}
