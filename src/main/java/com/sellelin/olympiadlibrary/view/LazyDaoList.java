package com.sellelin.olympiadlibrary.view;

import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;

import java.sql.SQLException;
import java.util.AbstractList;

/**
 * Read-only list over the rows of an ormlite query. open() runs the query and keeps its cursor;
 * get() maps only the row asked for. A list that was never opened, or has been closed, is empty.
 */
public class LazyDaoList<T> extends AbstractList<T> {

	private Dao<T, ?> dao;
	private PreparedQuery<T> query;
	private CloseableIterator<T> iterator;
	private int size;

	public LazyDaoList() {
	}

	public LazyDaoList(Dao<T, ?> dao, PreparedQuery<T> query) {
		this.dao = dao;
		this.query = query;
	}

	/**
	 * Runs the query; a failed query leaves the list empty.
	 */
	public void open() {
		close();
		if (dao == null) {
			return;
		}
		try {
			iterator = dao.iterator(query);
			size = ((AndroidDatabaseResults) iterator.getRawResults()).getCount();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void close() {
		if (iterator != null) {
			iterator.closeQuietly();
			iterator = null;
		}
		size = 0;
	}

	@Override
	public T get(int location) {
		if (location < 0 || location >= size) {
			throw new IndexOutOfBoundsException("Invalid index " + location + ", size is " + size);
		}
		try {
			return iterator.moveAbsolute(location);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public int size() {
		return size;
	}
}
