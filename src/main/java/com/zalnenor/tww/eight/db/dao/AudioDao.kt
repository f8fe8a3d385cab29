/*
 * A Room DAO interface with an empty body: no queries or members.
 */
package com.zalnenor.tww.eight.db.dao

import androidx.room.Dao

@Dao
interface AudioDao
