/*
 * An empty Room DAO interface; it declares no query methods.
 */
package com.telribex.bukharisharif.dao;

import androidx.room.Dao;

@Dao
public interface FavoriteDao {
}
