package com.sellelin.olympiadlibrary.beans.wrappers;

import com.sellelin.olympiadlibrary.beans.EventSportBean;
import com.sellelin.olympiadlibrary.beans.PlaceCompetitionBean;

/**
 * Wraps competition data with some common fields.
 */
public class CompetitionWrapper<T> {

	/**
	 * Every field starts unset (references null, status 0). Nothing here checks or parses values,
	 * so lastModified stays as the text given.
	 */
	private String rxCode;
	private String lastModified;
	private String sportCode;
	private EventSportBean eventUnit;
	private int status;
	/**
	 * The competition payload is held as the type parameter and never inspected here, so one
	 * wrapper serves any competition bean.
	 */
	private T competition;
	private PlaceCompetitionBean place;

	/**
	 * @return the rxCode
	 */
	public String getRxCode() {
		// Plain accessors follow, returning or replacing the stored reference with no copy.
		return rxCode;
	}

	/**
	 * @param rxCode
	 *            the rxCode to set
	 */
	public void setRxCode(String rxCode) {
		this.rxCode = rxCode;
	}

	/**
	 * @return the lastModified
	 */
	public String getLastModified() {
		return lastModified;
	}

	/**
	 * @param lastModified
	 *            the lastModified to set
	 */
	public void setLastModified(String lastModified) {
		this.lastModified = lastModified;
	}

	/**
	 * @return the sportCode
	 */
	public String getSportCode() {
		return sportCode;
	}

	/**
	 * @param sportCode
	 *            the sportCode to set
	 */
	public void setSportCode(String sportCode) {
		this.sportCode = sportCode;
	}

	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * @return the competition object
	 */
	public T getCompetition() {
		return competition;
	}

	/**
	 * @param competition
	 *            the competition object to set
	 */
	public void setCompetition(T competition) {
		this.competition = competition;
	}

	/**
	 * @return the place
	 */
	public PlaceCompetitionBean getPlace() {
		return place;
	}

	/**
	 * @param place
	 *            the place to set
	 */
	public void setPlace(PlaceCompetitionBean place) {
		this.place = place;
	}

	/**
	 * @return the eventUnit
	 */
	public EventSportBean getEventUnit() {
		return eventUnit;
	}

	/**
	 * @param eventUnit
	 *            the eventUnit to set
	 */
	public void setEventUnit(EventSportBean eventUnit) {
		this.eventUnit = eventUnit;
	}

}
