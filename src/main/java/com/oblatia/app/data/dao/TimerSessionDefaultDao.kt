/*
 * A Room DAO interface that declares no calls at all.
 */
package com.oblatia.app.data.dao

import androidx.room.Dao

@Dao
interface TimerSessionDefaultDao
