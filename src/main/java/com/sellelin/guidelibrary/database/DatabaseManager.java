package com.sellelin.guidelibrary.database;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.beans.DistanceBean;
import com.sellelin.guidelibrary.beans.EventActionBean;
import com.sellelin.guidelibrary.beans.EventSportBean;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.items.ScheduleItem;
import com.sellelin.olympiadlibrary.foursquare.AppLog;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Abstracts database access methods. Implemented as singleton which has to be
 * initialized before use.
 * 
 */
public enum DatabaseManager {
	/**
	 * The enum guarantees one INSTANCE, but it is unusable until init sets the helper.
	 */
	INSTANCE;

	private DatabaseHelper helper;

	/**
	 * Initializes manager by creating its inner helper instance
	 */
	public void init(Context context) {
		// Every other method dereferences helper. Before init runs, clearTable throws
		// NullPointerException, the write methods only log it, findById returns null, and the
		// other methods throw RuntimeException.
		helper = new DatabaseHelper(context);
	}

	/**
	 * Cleanups all table data
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 */
	public <T> void clearTable(Class<T> clazz) {
		try {
			// This removes every row but keeps the table. Failures are printed, not reported to
			// the caller.
			TableUtils.clearTable(helper.getConnectionSource(), clazz);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Retrieves DAO instance which allows to manipulate with data in database.
	 * Should be used only when methods mentioned in this class are not
	 * sufficient and there is no other way.
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 */
	public <T> Dao<T, ?> getDao(Class<T> clazz) {
		try {
			return helper.getDao(clazz);
		} catch (Exception e) {
			// Checked exceptions are wrapped so callers need no throws clause.
			throw new RuntimeException(e);
		}

	}

	/**
	 * Inserts entity into specified table
	 * 
	 * @param object
	 *            initialized entity
	 * @param clazz
	 *            usually annotated DB entity class
	 */
	public <T> void insert(final T object, final Class<T> clazz) {
		// A null entity is ignored silently, with no log entry.
		if (object == null)
			return;

		try {
			final Dao dao = (Dao<T, ?>) helper.getDao(clazz);
			// The create runs inside an ORMLite batch. Any failure, such as a duplicate ID, is
			// only logged at debug level, so the caller cannot tell that no row was written.
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws SQLException {
					dao.create(object);
					return null;
				}
			});
		} catch (Exception e) {
			AppLog.logDebug("DATABASE_MANAGER", String.format("Insert of %s WAS FAILED cause %s", clazz.getName(), e.toString()));
		}

	}

	/**
	 * Deletes entity from table if it was found in table by ID field
	 * 
	 * @param object
	 *            initialized entity
	 * @param clazz
	 *            usually annotated DB entity class
	 */
	public <T> void delete(final T object, final Class<T> clazz) {
		if (object == null)
			return;

		try {
			final Dao dao = (Dao<T, ?>) helper.getDao(clazz);
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws SQLException {
					// The row is matched by ID field. A missing row deletes nothing and is not an
					// error.
					dao.delete(object);
					return null;
				}
			});
		} catch (Exception e) {
			AppLog.logDebug("DATABASE_MANAGER", String.format("Delete of %s WAS FAILED cause %s", clazz.getName(), e.toString()));
		}
	}

	/**
	 * Deletes from table entities which satisfy the expression <b>column="value"
	 * </b>
	 * 
	 * @param column
	 *            DB entity table field name
	 * @param value
	 *            object to compare column values with
	 * @param clazz
	 *            usually annotated DB entity class
	 */
	public <T> void deleteWhereEq(final String column, final Object value, final Class<T> clazz) {
		// A null column is a no-op. Every row equal to the value is removed, not just the first
		// one.
		if (column == null)
			return;

		try {
			final Dao dao = (Dao<T, ?>) helper.getDao(clazz);
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws SQLException {
					DeleteBuilder builder = dao.deleteBuilder();
					builder.where().eq(column, value);
					builder.delete();
					return null;
				}
			});
		} catch (Exception e) {
			AppLog.logDebug("DATABASE_MANAGER", String.format("Delete of %s WAS FAILED cause %s", clazz.getName(), e.toString()));
		}
	}
	
	/**
	 * Deletes from table entities which satisfy the expression <b>column< value
	 * </b>
	 * 
	 * @param column
	 *            DB entity table field name
	 * @param value
	 *            number
	 * @param clazz
	 *            usually annotated DB entity class
	 */
	public <T> void deleteWhereLess(final String column, final long value, final Class<T> clazz) {
		if (column == null)
			return;

		try {
			final Dao dao = (Dao<T, ?>) helper.getDao(clazz);
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws SQLException {
					DeleteBuilder builder = dao.deleteBuilder();
					// The comparison is strictly less than: with a value of 100, a row with 99 is
					// deleted and a row with 100 is kept.
					builder.where().lt(column, value);
					builder.delete();
					return null;
				}
			});
		} catch (Exception e) {
			AppLog.logDebug("DATABASE_MANAGER", String.format("Delete of %s WAS FAILED cause %s", clazz.getName(), e.toString()));
		}
	}

	/**
	 * If there is no entity in table with such ID, inserts entity into table,
	 * else updates exact entity
	 * 
	 * @param object
	 *            initialized entity
	 * @param clazz
	 *            usually annotated DB entity class
	 */
	public <T> void insertOrUpdate(final T object, final Class<T> clazz) {
		if (object == null)
			return;

		try {
			final Dao dao = (Dao<T, ?>) helper.getDao(clazz);
			// createOrUpdate decides by ID: it inserts when no row has this ID and otherwise
			// overwrites the existing row.
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws SQLException {
					dao.createOrUpdate(object);
					return null;
				}
			});
		} catch (Exception e) {
			AppLog.logDebug("DATABASE_MANAGER", String.format("Insert/update of %s WAS FAILED cause %s", clazz.getName(), e.toString()));
		}
	}

	/**
	 * If there is no entity in table with such ID already, inserts entity into
	 * table, else updates exact entity for each entity in collection
	 * 
	 * @param objects
	 *            collection of initialized entities
	 * @param clazz
	 *            usually annotated DB entity class
	 */
	public <T> void insertOrUpdateAll(final List<T> objects, final Class<T> clazz) {
		// A null or empty list returns without touching the database.
		if (CommonUtils.isNullOrEmpty(objects))
			return;

		try {
			final Dao dao = (Dao<T, ?>) helper.getDao(clazz);
			// The whole list is written in one batch. A failure on one element leaves the loop, so
			// later elements are not written, and the error is only logged.
			dao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws SQLException {
					for (T object : objects) {
						dao.createOrUpdate(object);
					}
					return null;
				}
			});
		} catch (Exception e) {
			AppLog.logDebug("DATABASE_MANAGER", String.format("Insert/update of %s WAS FAILED cause %s", clazz.getName(), e.toString()));
		}
	}

	/**
	 * Gets number of entities in table
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @return number of rows in specified table
	 */
	public <T> long countAll(Class<T> clazz) {
		try {
			return helper.getDao(clazz).countOf();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Tries to find entity by it's ID field and return it
	 * 
	 * @param id
	 *            ID value
	 * @param clazz
	 *            usually annotated DB entity class
	 * @return initialized entity or null if nothing was found
	 */
	public <T> T findById(String id, Class<T> clazz) {
		// Any failure, including a missing init, yields null, the same result as not found.
		T found = null;
		try {
			// The raw Dao cast lets a String id be passed whatever the entity's declared ID type.
			found = (T) ((Dao) helper.getDao(clazz)).queryForId(id);
		} catch (Exception e) {
			// a failed lookup is reported as null
		}

		return found;
	}

	/**
	 * Gets all entities from table and return them list
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @return list of all found entities
	 */
	public <T> ArrayList<T> findAll(Class<T> clazz) {
		List<T> list;
		try {
			list = helper.getDao(clazz).queryForAll();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return (ArrayList<T>) list;
	}

	/**
	 * Queries all entities from table, which have field value like specified by
	 * string
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @param column
	 *            DB entity table field name
	 * @param value
	 *            string to search
	 * @return prepared query
	 */
	public <T> PreparedQuery<T> queryLike(Class<T> clazz, String column, String value) {
		try {
			Dao dao = helper.getDao(clazz);
			// The value is bound through SelectArg, so it goes into the SQL as a parameter. The
			// prepared query keeps the argument object, which is why setting the value after
			// like() still takes effect.
			SelectArg arg = new SelectArg();
			QueryBuilder builder = dao.queryBuilder();
			// Wildcards come only from the caller: "abc" matches the exact text, while "%abc%"
			// matches a substring.
			builder.where().like(column, arg);
			arg.setValue(value);
			return builder.prepare();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Queries all entities from table, which have field value like specified by
	 * string. Query result is ordered by specified column in ascending mode.
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @param column
	 *            DB entity table field name
	 * @param value
	 *            string to search
	 * @param ascColumnName
	 *            which column to use to order result in ascending mode
	 * @return query result
	 */
	public <T> ArrayList<T> queryLikeOrdered(Class<T> clazz, String column, String value, String ascColumnName) {
		try {
			Dao dao = helper.getDao(clazz);
			// Unlike queryLike, the value is passed directly and the query runs at once. It still
			// needs the caller's own wildcards.
			QueryBuilder builder = dao.queryBuilder().orderBy(ascColumnName, true);
			builder.where().like(column, value);
			return (ArrayList<T>) builder.query();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Queries all entities from table, which have one of specified fields value
	 * like one of specified strings
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @param column1
	 *            DB entity table field name to check with value1
	 * @param value1
	 *            string to search
	 * @param column2
	 *            DB entity table field name to check with value2
	 * @param value2
	 *            second string to search
	 * @return prepared query
	 */
	public <T> PreparedQuery<T> queryLikeOr(Class<T> clazz, String column1, String value1, String column2, String value2) {
		try {
			SelectArg arg1 = new SelectArg();
			SelectArg arg2 = new SelectArg();
			QueryBuilder builder = helper.getDao(clazz).queryBuilder();
			// This is an OR of two LIKE tests, and each value needs its own wildcards.
			builder.where().like(column1, arg1).or().like(column2, arg2);
			arg1.setValue(value1);
			arg2.setValue(value2);
			return builder.prepare();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Queries all entities from table, which have values inside specified range
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @param from
	 *            start point
	 * @param to
	 *            end point
	 * @param columnFrom
	 *            field to apply end point with
	 * @param columnTo
	 *            field to apply start point with
	 * @return list of entities
	 */
	public <T> ArrayList<T> queryRange(Class<T> clazz, long from, long to, String columnFrom, String columnTo) {
		List<T> list;
		try {
			Dao dao = helper.getDao(clazz);
			QueryBuilder builder = dao.queryBuilder();
			// Overlap test: a row is kept when columnFrom <= to and columnTo >= from, so partial
			// overlap counts and both ends are inclusive. For a row spanning 10..20, range 15..30
			// matches, 20..30 matches, and 21..30 does not.
			Where where = builder.where();
			where.le(columnFrom, to).and().ge(columnTo, from);
			list = builder.query();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return (ArrayList<T>) list;
	}

	/**
	 * Creates prepared query for all entities of specified class
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @return prepared query
	 */
	public <T> PreparedQuery<T> queryBuilder2(Class<T> clazz) {
		try {
			return (PreparedQuery<T>) helper.getDao(clazz).queryBuilder().prepare();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Queries all entities from table, which have `field = specified value`
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @param column
	 *            DB entity table field name
	 * @return prepared query
	 */
	public <T> PreparedQuery<T> queryEq(Class<T> clazz, String column, Object value) {
		try {
			QueryBuilder builder = helper.getDao(clazz).queryBuilder();
			builder.where().eq(column, value);
			return builder.prepare();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Queries all entities from table, which have field value equals to one of
	 * specified in inputValues
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @param column
	 *            DB entity table field name
	 * @param inputValues
	 *            allowed values
	 * @return list of entities
	 */
	public <T> ArrayList<T> queryIn(Class<T> clazz, String column, List<String> inputValues) {
		List<T> list;
		try {
			Dao dao = helper.getDao(clazz);
			QueryBuilder builder = dao.queryBuilder();
			Where where = builder.where();
			where.in(column, inputValues);
			list = builder.query();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return (ArrayList<T>) list;
	}

	/**
	 * Queries all entities from table, which satisfy <b>(fromColumn <= to &&
	 * toColumn >= from) && (column IN inputValues)</b>
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @param column
	 *            DB entity table field name to use with inputValues array
	 * @param inputValues
	 *            allowed values for column
	 * @param from
	 *            start point
	 * @param to
	 *            end point
	 * @param fromColumn
	 *            field to apply end point with
	 * @param toColumn
	 *            field to apply start point with
	 * @return list of entities
	 */
	public <T> ArrayList<T> queryInRange(Class<T> clazz, String column, List<String> inputValues, long from, long to, String fromColumn, String toColumn) {
		List<T> list;
		try {
			Dao dao = helper.getDao(clazz);
			QueryBuilder builder = dao.queryBuilder();
			Where where = builder.where();
			where.le(fromColumn, to).and().ge(toColumn, from).and().in(column, inputValues);
			list = builder.query();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return (ArrayList<T>) list;
	}

	/**
	 * Queries events held at specified place. Returned list contains up to 10
	 * actions and up to 10 sports events starting after the given time
	 * 
	 * @param currentPlace
	 *            which place to take as base
	 * @param maxEventTime
	 *            time after which the events start
	 * @return list of nearby item
	 */
	public ArrayList<ScheduleItem> findNearbyByPlace(PlaceBean currentPlace, long maxEventTime) {
		ArrayList<ScheduleItem> list = new ArrayList<ScheduleItem>();
		// Place search merges actions and sport events, so up to 20 items may return.
		List<ScheduleItem> paired = findSiblingsByPlace(currentPlace, 10, true, maxEventTime);
		list.addAll(paired);
		return list;
	}

	/**
	 * Queries nearby event by specified action item. Returned list contains up
	 * to 10 other actions from same category starting after the given time
	 * 
	 * @param currentAction
	 *            on which action base
	 * @param maxEventTime
	 *            time after which the events start
	 * @return list of nearby items
	 */
	public ArrayList<ScheduleItem> findNearbyByAction(EventActionBean currentAction, long maxEventTime) {
		ArrayList<ScheduleItem> list = new ArrayList<ScheduleItem>();
		List<ScheduleItem> paired = findSiblingsByAction(currentAction, 10, true, maxEventTime);
		list.addAll(paired);
		return list;
	}

	/**
	 * Queries nearby event by specified sport item. Returned list contains up
	 * to 10 other sports events of the same sport starting after the given time
	 * 
	 * @param currentSport
	 *            sport items to use as a base
	 * @param maxEventTime
	 *            time after which the events start
	 * @return list of nearby items
	 */
	public ArrayList<ScheduleItem> findNearbyBySport(EventSportBean currentSport, long maxEventTime) {
		ArrayList<ScheduleItem> list = new ArrayList<ScheduleItem>();
		List<ScheduleItem> paired = findSiblingsBySport(currentSport, 10, true, maxEventTime);
		list.addAll(paired);
		return list;
	}

	/**
	 * All sibling searches share one shape: order by start time, limit to count, keep rows
	 * strictly after refTime (ascending) or strictly before it (descending), and exclude the base
	 * row's own id. An event starting exactly at refTime is never returned.
	 */
	private ArrayList<ScheduleItem> findSiblingsBySport(EventSportBean sport, long count, boolean orderAsc, long refTime) {
		ArrayList<ScheduleItem> list = new ArrayList<ScheduleItem>();
		try {
			QueryBuilder builder = helper.getDao(EventSportBean.class).queryBuilder().orderBy("start", orderAsc).limit(count);
			Where where = builder.where();
			// The trailing and() joins this condition to the time test that follows. When sport is
			// null, no sport filter is added and siblings come from every sport. The and() must
			// stay inside this branch, or the where clause would start with a dangling AND.
			if (sport.getSport() != null) {
				where.eq("sport", sport.getSport()).and();
			}

			if (orderAsc) {
				where.gt("start", refTime);
			} else {
				where.lt("start", refTime);
			}

			where.and().ne("id", sport.getId());
			// In ascending mode the earliest event after refTime comes first.
			list.addAll((List<? extends ScheduleItem>) where.query());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return list;
	}

	private ArrayList<ScheduleItem> findSiblingsByAction(EventActionBean action, long count, boolean orderAsc, long refTime) {
		ArrayList<ScheduleItem> list = new ArrayList<ScheduleItem>();
		try {
			QueryBuilder builder = helper.getDao(EventActionBean.class).queryBuilder().orderBy("from", orderAsc).limit(count);
			Where where = builder.where();
			// A null category drops the category filter, so actions of every category qualify.
			if (action.getCategory() != null) {
				where.eq("category", action.getCategory()).and();
			}

			if (orderAsc) {
				where.gt("from", refTime);
			} else {
				where.lt("from", refTime);
			}

			where.and().ne("id", action.getId());
			list.addAll((List<? extends ScheduleItem>) where.query());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return list;
	}

	/**
	 * Two separate queries, each limited to count, are appended: up to 10 actions ordered by
	 * "from", then up to 10 sport events ordered by "start". The combined list of up to 20 is not
	 * re-sorted by time, so a sport event may come after a later action.
	 */
	private ArrayList<ScheduleItem> findSiblingsByPlace(PlaceBean place, long count, boolean orderAsc, long refTime) {
		ArrayList<ScheduleItem> list = new ArrayList<ScheduleItem>();
		try {
			Dao<EventActionBean, ?> dao = (Dao<EventActionBean, ?>) helper.getDao(EventActionBean.class);
			QueryBuilder builder = dao.queryBuilder().orderBy("from", orderAsc).limit(count);
			// Comparing a foreign field with an entity object matches on that entity's id column.
			Where where = builder.where();
			where.eq("placeBean", place).and();

			if (orderAsc) {
				where.gt("from", refTime);
			} else {
				where.lt("from", refTime);
			}

			list.addAll((List<? extends ScheduleItem>) where.query());

			Dao<EventSportBean, ?> secondDao = (Dao<EventSportBean, ?>) helper.getDao(EventSportBean.class);
			builder = secondDao.queryBuilder().orderBy("start", orderAsc).limit(count);
			where = builder.where();
			where.eq("placeBean", place).and();

			if (orderAsc) {
				where.gt("start", refTime);
			} else {
				where.lt("start", refTime);
			}

			list.addAll((List<? extends ScheduleItem>) where.query());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return list;
	}

	/**
	 * Queries all entities from table, which satisfy <b>`field` = `specified
	 * value`</b>
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @param column
	 *            DB entity table field name
	 * @param value
	 *            value to search with
	 * @return list of entities
	 */
	public <T> ArrayList<T> queryForEq2(Class<T> clazz, String column, Object value) {
		List<T> content;
		try {
			Dao dao = helper.getDao(clazz);
			content = dao.queryForEq(column, value);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return (ArrayList<T>) content;
	}

	/**
	 * Queries all entities from table, which have field with null value
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @param column
	 *            DB entity table field name
	 * @return list of entities
	 */
	public <T> ArrayList<T> queryIsNull(Class<T> clazz, String column) {
		List<T> content;
		try {
			Dao dao = helper.getDao(clazz);
			QueryBuilder builder = dao.queryBuilder();
			// Only SQL NULL matches, not 0 or an empty string.
			builder.where().isNull(column);
			content = builder.query();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return (ArrayList<T>) content;
	}

	/**
	 * Queries all entities from table, which have both fields value not zero
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @param column1
	 *            DB entity table field name
	 * @param column2
	 *            DB entity table field name
	 * @return list of entities
	 */
	public <T> ArrayList<T> queryNotZero(Class<T> clazz, String column1, String column2) {
		List<T> content;
		try {
			Dao dao = helper.getDao(clazz);
			QueryBuilder builder = dao.queryBuilder();
			// Both columns must differ from 0. A NULL in either column also excludes the row,
			// because NULL <> 0 is not true in SQL.
			Where where = builder.where();
			where.ne(column1, 0).and().ne(column2, 0);
			content = builder.query();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return (ArrayList<T>) content;
	}

	/**
	 * Queries all entities from table, which have values inside specified range
	 * and joins them with place info (position of place included)
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @param distances
	 *            area
	 * @param from
	 *            start point
	 * @param to
	 *            end point
	 * @param columnFrom
	 *            which column apply end point to
	 * @param columnTo
	 *            which column apply start point to
	 * @return list of entities
	 */
	public <T> ArrayList<T> queryJoinedInArea(Class<T> clazz, DistanceBean distances, long from, long to, String columnFrom, String columnTo) {
		List<T> content;
		try {
			Dao dao = helper.getDao(clazz);
			QueryBuilder queryBuilder = dao.queryBuilder();

			Dao dao2 = helper.getDao(PlaceBean.class);
			QueryBuilder queryBuilder2 = dao2.queryBuilder();
			// The area filter applies to PlaceBean rows and BETWEEN is inclusive. getLatA must not
			// exceed getLatB, and likewise for longitude, or no place matches.
			queryBuilder2.where().between(distances.getLatColumnName(), distances.getLatA(), distances.getLatB()).and()
					.between(distances.getLngColumnName(), distances.getLngA(), distances.getLngB());

			Where where = queryBuilder.where();
			where.le(columnFrom, to).and().ge(columnTo, from);

			// The join is an inner join, so entities whose place lies outside the area are
			// dropped. Only clazz rows are returned.
			content = queryBuilder.join(queryBuilder2).query();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return (ArrayList<T>) content;
	}

	/**
	 * Queries all entities from table, which satisfy <b>(column IN
	 * inputValues)</b>, place position satisfy area and entities dates satisfy
	 * date area
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @param column
	 *            DB entity table field name
	 * @param inputValues
	 *            allowed values for above column
	 * @param distances
	 *            area
	 * @param from
	 *            start date
	 * @param to
	 *            end date
	 * @param columnFrom
	 *            which field apply end date to
	 * @param columnTo
	 *            which field apply start date to
	 * @return list of entities
	 */
	public <T> ArrayList<T> queryJoinedInListArea(Class<T> clazz, String column, List<String> inputValues, DistanceBean distances, long from, long to,
			String columnFrom, String columnTo) {
		List<T> content;
		try {
			Dao dao = helper.getDao(clazz);
			QueryBuilder queryBuilder = dao.queryBuilder();
			// The list filter and the date overlap test apply to the main table, and the area test
			// applies to the joined place, as in queryJoinedInArea.
			Where where = queryBuilder.where();
			where.in(column, inputValues).and().le(columnFrom, to).and().ge(columnTo, from);

			Dao dao2 = helper.getDao(PlaceBean.class);
			QueryBuilder queryBuilder2 = dao2.queryBuilder();
			Where where2 = queryBuilder2.where();
			where2.between(distances.getLatColumnName(), distances.getLatA(), distances.getLatB()).and()
					.between(distances.getLngColumnName(), distances.getLngA(), distances.getLngB());

			content = queryBuilder.join(queryBuilder2).query();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return (ArrayList<T>) content;
	}

	/**
	 * Queries all entities from table, which place position satisfy the area
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @param distances
	 *            area
	 * @return list of entities
	 */
	public <T> ArrayList<T> queryInArea(Class<T> clazz, DistanceBean distances) {
		List<T> content;
		try {
			Dao dao = helper.getDao(clazz);
			QueryBuilder builder = dao.queryBuilder();
			// Here the latitude and longitude columns belong to clazz itself, with no join.
			Where where = builder.where();
			where.between(distances.getLatColumnName(), distances.getLatA(), distances.getLatB()).and().between(distances.getLngColumnName(), distances.getLngA(), distances.getLngB());
			content = builder.query();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return (ArrayList<T>) content;
	}

	/**
	 * Queries all entities from table, which satisfy <b>(column IN
	 * inputValues)</b> and entity place position satisfy the area
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @param column
	 *            DB entity table field name
	 * @param inputValues
	 *            allowed values for above column
	 * @param distances
	 *            area
	 * @return list of entities
	 */
	public <T> ArrayList<T> queryInListArea(Class<T> clazz, String column, List<String> inputValues, DistanceBean distances) {
		List<T> content;
		try {
			Dao dao = helper.getDao(clazz);
			QueryBuilder queryBuilder = dao.queryBuilder();
			Where where = queryBuilder.where();
			where.in(column, inputValues).and().between(distances.getLatColumnName(), distances.getLatA(), distances.getLatB()).and()
					.between(distances.getLngColumnName(), distances.getLngA(), distances.getLngB());

			content = queryBuilder.query();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return (ArrayList<T>) content;
	}

	/**
	 * Queries all entities from table, which satisfy <b>field=value</b> and
	 * <b>orderByColumn != 0</b>
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @param orderByColumn
	 *            DB entity table field name to order with ascending way on
	 * @param findByColumn
	 *            DB entity table field name to search with
	 * @param findByValue
	 *            value to apply findByColumn
	 * @return first item found or null if nothing was found
	 */
	public <T> T findFirstAsc(Class<T> clazz, String orderByColumn, String findByColumn, Object findByValue) {
		try {
			Dao dao = helper.getDao(clazz);
			// Rows whose order column is 0 are skipped, so 0 can never win the ascending pick. The
			// result is null when nothing matches.
			QueryBuilder queryBuilder = dao.queryBuilder().orderBy(orderByColumn, true);
			Where where = queryBuilder.where();
			where.eq(findByColumn, findByValue).and().ne(orderByColumn, 0);
			return (T) queryBuilder.queryForFirst();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Queries all entities from table, which satisfy <b>field=value</b> and
	 * <b>orderByColumn != 0</b>
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @param orderByColumn
	 *            DB entity table field name to order with descending way on
	 * @param findByColumn
	 *            DB entity table field name to search with
	 * @param findByValue
	 *            value to apply findByColumn
	 * @return first item found or null if nothing was found
	 */
	public <T> T findFirstDesc(Class<T> clazz, String orderByColumn, String findByColumn, Object findByValue) {
		try {
			Dao dao = helper.getDao(clazz);
			// Zero values are excluded here too, although in descending order they would sort last
			// anyway.
			QueryBuilder queryBuilder = dao.queryBuilder().orderBy(orderByColumn, false);
			Where where = queryBuilder.where();
			where.eq(findByColumn, findByValue).and().ne(orderByColumn, 0);
			return (T) queryBuilder.queryForFirst();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Finds the entity with the greatest distance value between minDistance
	 * and maxDistance
	 * 
	 * @param clazz
	 *            usually annotated DB entity class
	 * @param minDistance
	 *            area
	 * @param maxDistance
	 *            area
	 * @param distanceColumnName
	 *            calculated field with distances value
	 * @return first item found or null if nothing was found
	 */
	public <T> T findFirstBetween(Class<T> clazz, long minDistance, long maxDistance, String distanceColumnName) {
		try {
			Dao dao = helper.getDao(clazz);
			// Descending order plus an inclusive BETWEEN returns the largest distance inside [min,
			// max]. For distances 3, 7 and 12 with a range of 0..10, the row with 7 is returned.
			QueryBuilder queryBuilder = dao.queryBuilder().orderBy(distanceColumnName, false);
			Where where = queryBuilder.where();
			where.between(distanceColumnName, minDistance, maxDistance);
			return (T) queryBuilder.queryForFirst();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Find boundaries for specified period
	 * 
	 * @param from
	 *            start date
	 * @param to
	 *            end date
	 * @return coordinates boundaries object
	 */
	public LatLngBounds getBoundsForPeriod(long from, long to) {
		List<CityBean> content;
		try {
			Dao dao = helper.getDao(CityBean.class);
			QueryBuilder query = dao.queryBuilder();
			// Keeps cities whose start..end period overlaps from..to, with both ends inclusive.
			Where where = query.where();
			where.le("start", to).and().ge("end", from);
			content = query.query();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		LatLngBounds boundaries = null;
		// When no city overlaps the period, the method returns null, and callers must handle it.
		if (!CommonUtils.isNullOrEmpty(content)) {
			// The list is sorted in place twice, once by latitude and once by longitude, to read
			// the extremes of each axis separately. For latitudes 43.4 and 43.7 and longitudes
			// 40.2 and 39.9, the corners are (43.4, 39.9) and (43.7, 40.2), which need not be any
			// city. A single city gives a zero-size box.
			Collections.sort(content, new Comparator<CityBean>() {
				@Override
				public int compare(CityBean city1, CityBean city2) {
					return Float.valueOf(city1.getLatitude()).compareTo(city2.getLatitude());
				}
			});

			float minLat = content.get(0).getLatitude();
			float maxLat = content.get(content.size() - 1).getLatitude();

			Collections.sort(content, new Comparator<CityBean>() {
				@Override
				public int compare(CityBean city1, CityBean city2) {
					return Float.valueOf(city1.getLongitude()).compareTo(city2.getLongitude());
				}
			});

			float minLng = content.get(0).getLongitude();
			float maxLng = content.get(content.size() - 1).getLongitude();
			// LatLngBounds takes the south-west corner first, then the north-east corner.
			boundaries = new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));
		}
		return boundaries;
	}

}
