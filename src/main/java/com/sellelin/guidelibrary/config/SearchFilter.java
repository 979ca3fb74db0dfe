/*
 * Holds search criteria: include lists of sport, place and type ids, matching exclusion lists plus
 * excluded dates, venue ids, and three ints with defaults of 4 for searchCategory and 5 each for
 * limit and maxCount. isFiltered and hasExclusions report whether anything differs from that
 * empty, default state.
 */
package com.sellelin.guidelibrary.config;

import com.sellelin.olympiadlibrary.foursquare.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchFilter {

    /**
     * Both limit and maxCount default to 5, and the checks below compare against exactly that
     * number.
     */
    private int searchCategory = 4;
    private int limit = 5;
    private int maxCount = 5;

    private List<String> sportIds = new ArrayList<String>();
    private List<String> placeIds = new ArrayList<String>();
    private List<String> typeIds = new ArrayList<String>();

    private List<String> excludedSportIds = new ArrayList<String>();
    private List<String> excludedPlaceIds = new ArrayList<String>();
    private List<String> excludedTypeIds = new ArrayList<String>();

    private List<String> excludedDates = new ArrayList<String>();

    private List<String> venueIds = new ArrayList<String>();

    /**
     * Only the three include lists count here; excludedDates and venueIds do not.
     */
    public boolean hasIncludeFilters() {
        return !CommonUtils.isNullOrEmpty(sportIds) ||
                !CommonUtils.isNullOrEmpty(placeIds) ||
                !CommonUtils.isNullOrEmpty(typeIds);
    }

    /**
     * This is not the plain negation of hasExclusions, because that method also looks at maxCount.
     */
    public boolean hasNoExclusions(){
        return  CommonUtils.isNullOrEmpty(excludedSportIds) &&
                CommonUtils.isNullOrEmpty(excludedPlaceIds) &&
                CommonUtils.isNullOrEmpty(excludedTypeIds) &&
                CommonUtils.isNullOrEmpty(excludedDates);
    }

    /**
     * For example, limit set to 10 with every list empty gives true, and limit 5 with sportIds
     * ["a"] also gives true.
     */
    public boolean isFiltered() {
        return hasIncludeFilters() || limit != 5;
    }

    /**
     * For example, maxCount set to 3 with no excluded entries gives true, while maxCount 5 with no
     * excluded entries gives false.
     */
    public boolean hasExclusions() {
        return !hasNoExclusions() || maxCount != 5;
    }

    public List<String> getSportIds() {
        return sportIds;
    }

    /**
     * The setters keep the caller's list object itself, and the getters hand out the stored one,
     * so later changes on either side show up in the filter.
     */
    public void setSportIds(List<String> sportIds) {
        this.sportIds = sportIds;
    }

    public List<String> getTypeIds() {
        return typeIds;
    }

    public void setTypeIds(List<String> typeIds) {
        this.typeIds = typeIds;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setExcludedSportIds(List<String> excludedSportIds) {
        this.excludedSportIds = excludedSportIds;
    }

    public List<String> getExcludedSportIds() {
        return this.excludedSportIds;
    }

    public void setExcludedPlaceIds(List<String> excludedPlaceIds) {
        this.excludedPlaceIds = excludedPlaceIds;
    }

    public List<String> getExcludedPlaceIds() {
        return this.excludedPlaceIds;
    }

    public void setExcludedTypeIds(List<String> excludedTypeIds) {
        this.excludedTypeIds = excludedTypeIds;
    }

    public List<String> getExcludedTypeIds() {
        return this.excludedTypeIds;
    }

    public void setExcludedDates(List<String> excludedDates) {
        this.excludedDates = excludedDates;
    }

    public List<String> getExcludedDates() {
        return this.excludedDates;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public int getSearchCategory() {
        return searchCategory;
    }

    public void setSearchCategory(int searchCategory) {
        this.searchCategory = searchCategory;
    }

    public void setVenueIds(List<String> venueIds) {
        this.venueIds = venueIds;
    }

}
