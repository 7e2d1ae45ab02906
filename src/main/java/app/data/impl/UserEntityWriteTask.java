package app.data.impl;

import com.oblatia.app.data.entity.UserEntity;

import java.util.concurrent.Callable;

import b8.x_2;
import app.ui.lambdas.d0_2;

public final class UserEntityWriteTask implements Callable<x_2> {
    public final int mode;
    public final UserDaoImpl dop;
    public final UserEntity userEntity;

    public UserEntityWriteTask(UserDaoImpl dop, UserEntity userEntity, int i) {
        this.mode = i;
        this.dop = dop;
        this.userEntity = userEntity;
    }

    @Override
    public final x_2 call() {
        // Both branches are identical. The mode matters only inside executeWrite.
        switch (this.mode) {
           case 0:
              executeWrite();
              return x_2.a;
           default:
              executeWrite();
              return x_2.a;
        }
    }

    public x_2 executeWrite() {
       x_2 unit = x_2.a;
      switch (this.mode) {
         // Mode 0 writes through insertionAdapter. Every other mode writes through updateAdapter.
         case 0: {
            d0_2 database = this.dop.database;
            // p() is reached only when the adapter call returns normally. The finally block runs
            // k() in every case, so each c() is paired with one k().
            database.c();

            try {
                this.dop.insertionAdapter.f(this.userEntity);
                database.p();
            } finally {
                database.k();
            }
            return unit;
         }
         default: {
            d0_2 database = this.dop.database;
            database.c();

            try {
                this.dop.updateAdapter.e(this.userEntity);
                database.p();
            } finally {
                database.k();
            }
            return unit;
         }
      }
   }
}
