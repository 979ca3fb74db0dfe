/*
 * Creates and rebuilds the app's local SQLite schema through ORMLite. On first creation it makes
 * one table per class in ENTITY_CLASSES. On any version change it drops every table except the
 * favorites one, then recreates them through onCreate, so stored favorites survive while all other
 * content is emptied. SQL errors are rethrown unchecked.
 */
package com.sellelin.guidelibrary.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.sellelin.guidelibrary.beans.BearerBean;
import com.sellelin.guidelibrary.beans.CategoryActionBean;
import com.sellelin.guidelibrary.beans.CategorySportBean;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.beans.EventActionBean;
import com.sellelin.guidelibrary.beans.EventSportBean;
import com.sellelin.guidelibrary.beans.FavoriteBean;
import com.sellelin.guidelibrary.beans.GalleryBean;
import com.sellelin.guidelibrary.beans.GalleryGroupBean;
import com.sellelin.guidelibrary.beans.NewsBean;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.beans.PlaceCoordinatsBean;
import com.sellelin.guidelibrary.beans.PlaceGroupBean;
import com.sellelin.guidelibrary.beans.RoutesBean;
import com.sellelin.guidelibrary.beans.VideoBean;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

	/**
	 * Raising this number makes existing installs run onUpgrade, which empties every non-favorite
	 * table.
	 */
	private static final int DATABASE_VERSION = 70;
	private static final String DATABASE_NAME = "inner";

	/**
	 * A new entity gets a table only if it is listed here.
	 */
	private static final Class<?>[] ENTITY_CLASSES = new Class<?>[] {
			EventActionBean.class, 
			EventSportBean.class, 
			FavoriteBean.class, 
			CategoryActionBean.class,
			CategorySportBean.class, 
			PlaceGroupBean.class, 
			PlaceBean.class,
			NewsBean.class, 
			CityBean.class, 
			VideoBean.class, 
			BearerBean.class, 
			GalleryBean.class,
			GalleryGroupBean.class, 
			RoutesBean.class,
			PlaceCoordinatsBean.class
			
	};

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			for (Class<?> clazz : ENTITY_CLASSES) {
				// The "if not exists" form lets onUpgrade reuse this method while the kept
				// favorites table still exists.
				TableUtils.createTableIfNotExists(connectionSource, clazz);
			}
		} catch (SQLException e) {
			// Wrapped unchecked because the overridden signature cannot throw SQLException.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		// Overwrites the stored "update_date" preference on every upgrade, before the tables are
		// rebuilt.
		PrefsHelper.INSTANCE.putString("update_date", "2013-08-01");
		try {

			for (Class<?> clazz : ENTITY_CLASSES) {
				if (clazz != FavoriteBean.class) {
					// The true flag ignores drop errors, so a table absent on an older install
					// does not abort the upgrade.
					TableUtils.dropTable(connectionSource, clazz, true);
				}
			}
			onCreate(database, connectionSource);

		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
}
