/*
 * Static entry points that build a URL, from ApiUrls or DirectionsUrlBuilder, and pass it to the
 * shared HttpApiClient. The client parses the reply into the requested type, either as a single
 * object or as a list wrapped with its total count.
 */
package com.sellelin.guidelibrary.config;

import com.fasterxml.jackson.databind.JsonNode;
import com.sellelin.guidelibrary.beans.CategorySportBean;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.beans.UpdatesBean;
import com.sellelin.guidelibrary.route.DirectionsUrlBuilder;
import com.sellelin.guidelibrary.route.TravelMode;
import com.sellelin.olympiadlibrary.beans.TotalCountWrapper;
import com.sellelin.olympiadlibrary.net.HttpApiClient;

public class RemoteApi {

	/*
	 * fetch
	 */
	public static <T> TotalCountWrapper<CategorySportBean> fetchSports() {
		return HttpApiClient.INSTANCE.fetchCountedList(ApiUrls.getSportUrl(), CategorySportBean.class);
	}

	/**
	 * The date goes into the query exactly as given, without the URI encoding that getPageUrl
	 * applies to the id.
	 */
	public static UpdatesBean fetchUpdates(String date){
		return HttpApiClient.INSTANCE.fetchObject(ApiUrls.getUpdateUrl(date), UpdatesBean.class);
	}

	/**
	 * One page of a content list, with the total count of items the list has; see ApiUrls.getPageUrl.
	 */
	public static <T> TotalCountWrapper<T> fetchPage(String list, String id, int page, boolean torch, Class<T> type) {
		return HttpApiClient.INSTANCE.fetchCountedList(ApiUrls.getPageUrl(list, id, page, torch), type);
	}

    /**
     * The directions reply is returned as an untyped Jackson JsonNode tree rather than a bean, so
     * callers read its fields by name.
     */
    public static JsonNode fetchRoute(PlaceBean from, PlaceBean to, TravelMode mode){
        String url = DirectionsUrlBuilder.buildUrl(from, to, mode);
        return HttpApiClient.INSTANCE.fetchObject(url, JsonNode.class);
    }
}
