/*
 * Callable that writes one UserEntity inside a transaction on dop's database. Mode 0 passes the
 * entity to dop's insertionAdapter; any other mode passes it to dop's updateAdapter. call()
 * delegates to executeWrite in every mode, and the mode is checked again there to choose the
 * adapter.
 */
package app.data.impl;

import com.oblatia.app.data.entity.UserEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import p3.d0_2;

public final class UserEntityWriteTask implements Callable<Unit> {
    public final int mode;
    /**
     * Supplies database, insertionAdapter and updateAdapter; the task holds no database of its
     * own.
     */
    public final UserDaoImpl dop;
    public final UserEntity userEntity;

    public UserEntityWriteTask(UserDaoImpl dop, UserEntity userEntity, int i) {
        this.mode = i;
        this.dop = dop;
        this.userEntity = userEntity;
    }

    @Override
    public final Unit call() {
        switch (this.mode) {
           case 0:
              executeWrite();
              return Unit.INSTANCE;
           default:
              executeWrite();
              return Unit.INSTANCE;
        }
    }

    public Unit executeWrite() {
       // Unit is returned in both branches. A failed write surfaces only as the thrown exception,
       // after the transaction is ended.
       Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0: {
            d0_2 database = this.dop.database;
            // setTransactionSuccessful() is reached only when the adapter call returns normally. The finally block runs
            // endTransaction() in every case, so each beginTransaction() is paired with one endTransaction().
            database.beginTransaction();

            try {
                this.dop.insertionAdapter.f(this.userEntity);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            return unit;
         }
         default: {
            d0_2 database = this.dop.database;
            database.beginTransaction();

            try {
                // Every mode other than 0 takes this update path, negative values included.
                this.dop.updateAdapter.e(this.userEntity);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            return unit;
         }
      }
   }
}
