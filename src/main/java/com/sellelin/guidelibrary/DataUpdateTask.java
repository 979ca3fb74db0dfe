/*
 * Downloads sports and then a batch of changes from the remote API and writes each kind into the
 * local database, reporting a rising publishProgress count after each group. The stored dataId and
 * update_date preferences decide what is asked for: a changed dataId empties the cached tables and
 * refetches from the default date, and each successful run moves update_date to today. Any caught
 * connection or storage error clears success, so onPostExecute leaves the date alone and calls
 * onUpdateFailure instead of onUpdateSuccess.
 */
package com.sellelin.guidelibrary;

import android.content.Context;

import com.sellelin.guidelibrary.beans.BearerBean;
import com.sellelin.guidelibrary.beans.CategoryActionBean;
import com.sellelin.guidelibrary.beans.CategorySportBean;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.beans.EventActionBean;
import com.sellelin.guidelibrary.beans.EventSportBean;
import com.sellelin.guidelibrary.beans.EventsSportCategoryBean;
import com.sellelin.guidelibrary.beans.GalleryBean;
import com.sellelin.guidelibrary.beans.GalleryGroupBean;
import com.sellelin.guidelibrary.beans.NewsBean;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.beans.PlaceGroupBean;
import com.sellelin.guidelibrary.beans.RoutesBean;
import com.sellelin.guidelibrary.beans.UpdatesBean;
import com.sellelin.guidelibrary.beans.VideoBean;
import com.sellelin.guidelibrary.config.RemoteApi;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.olympiadlibrary.asynctask.BackgroundTask;
import com.sellelin.olympiadlibrary.errors.ConnectionException;
import com.sellelin.olympiadlibrary.errors.StorageException;
import com.sellelin.olympiadlibrary.beans.TotalCountWrapper;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.olympiadlibrary.foursquare.CompetitionDates;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;
import com.sellelin.olympiadlibrary.net.SochiCalendarHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DataUpdateTask extends BackgroundTask<Integer> {
	/**
	 * Starts true and is only ever set false, by a caught exception in either try block of
	 * compute; onPostExecute reads it to pick the callback.
	 */
	boolean success = true;
    /**
     * May stay null; onPostExecute still updates the preferences on success but notifies no one.
     */
    private UpdateCallback listener;

    public DataUpdateTask(Context context) {
        super(context);
    }

	/**
	 * Empties the cached bean tables and resets update_date to its default. The next fetchUpdates
	 * call then asks for everything since that default date. Sports are kept: compute has just
	 * stored them.
	 */
	private void cacheBeans(){
        DatabaseManager.INSTANCE.clearTable(CityBean.class);
        DatabaseManager.INSTANCE.clearTable(BearerBean.class);
        DatabaseManager.INSTANCE.clearTable(PlaceGroupBean.class);
        DatabaseManager.INSTANCE.clearTable(CategoryActionBean.class);
        DatabaseManager.INSTANCE.clearTable(EventActionBean.class);
        DatabaseManager.INSTANCE.clearTable(EventSportBean.class);
		DatabaseManager.INSTANCE.clearTable(PlaceBean.class);
		DatabaseManager.INSTANCE.clearTable(VideoBean.class);
        DatabaseManager.INSTANCE.clearTable(NewsBean.class);
        DatabaseManager.INSTANCE.clearTable(GalleryBean.class);
        DatabaseManager.INSTANCE.clearTable(GalleryGroupBean.class);
        DatabaseManager.INSTANCE.clearTable(RoutesBean.class);
		PrefsHelper.INSTANCE.putString("update_date", "2013-08-01");
	}
	
	@Override
	public void compute(boolean nothing) {
		// Traced: 1 after sports, then 2 through 11 as the inline notes say when dataId changed;
		// when it did not, the mismatch step is skipped and every later value is one lower, ending
		// at 10. If the sports step throws, the counter is still 0 and all later values drop by
		// one more.
		int call_id = 0;
		// Sports have their own try, so a failure here still lets the update step below run,
		// though success stays false.
		try {
			// Save sports
			TotalCountWrapper<CategorySportBean> sports = RemoteApi.fetchSports();
			DatabaseManager.INSTANCE.insertOrUpdateAll(sports.getItems(), CategorySportBean.class);
			publishProgress(++call_id);
		} catch (StorageException e) {
			e.printStackTrace();
			success = false;
		} catch (ConnectionException e) {
            success = false;
			e.printStackTrace();
		}
		
		try {
			List<EventsSportCategoryBean> event_units_bean;
					
			// Until something is stored, dataId reads as "1" and update_date as the same default
			// that cacheBeans writes back.
			String used_data_id = PrefsHelper.INSTANCE.getString("dataId", "1");
			String date_to_update = PrefsHelper.INSTANCE.getString("update_date", "2013-08-01");
			UpdatesBean updates_bean = RemoteApi.fetchUpdates(date_to_update);
			
			//if dataId has been changed, download all the new data
			if (!used_data_id.equals(updates_bean.getDataId())) {
				publishProgress(++call_id); //call_id gets value = 2
				// cacheBeans must run before update_date is read again, because it resets that
				// key; reading it afterwards makes the refetch start at the default date.
				cacheBeans();
				PrefsHelper.INSTANCE.putString("dataId", updates_bean.getDataId());
				//reassign date_to_update and fetch the updates again
				date_to_update = PrefsHelper.INSTANCE.getString("update_date", "2013-08-01");
				updates_bean = RemoteApi.fetchUpdates(date_to_update);
			}
				
				
			publishProgress(++call_id); //call_id gets value = 3
			
			//save all place categories
			List<PlaceGroupBean> placesGroupsRaw = updates_bean.getPlaceGroups();
			// Flattens the tree into one list: each subgroup gets its root's code as parentId, and
			// the root is added after its subgroups with no parentId set here. A root with
			// subgroups A and B yields rows A, B, then the root.
			List<PlaceGroupBean> placesGroups = new ArrayList<PlaceGroupBean>();
			for (PlaceGroupBean groupBean : placesGroupsRaw){
				PlaceGroupBean rootGroupBean = new PlaceGroupBean();
				rootGroupBean.setCode(groupBean.getCode());
				rootGroupBean.setName(groupBean.getName());
				List<PlaceGroupBean> subGroupsRaw = groupBean.getSubGroups();
				for (PlaceGroupBean subgroup : subGroupsRaw){
					PlaceGroupBean subGroupBean = new PlaceGroupBean();
					subGroupBean.setCode(subgroup.getCode());
					subGroupBean.setName(subgroup.getName());
					subGroupBean.setParentId(groupBean.getCode()); //subgroup's parent field
					placesGroups.add(subGroupBean);
				}
				placesGroups.add(rootGroupBean);
			}
			DatabaseManager.INSTANCE.insertOrUpdateAll(placesGroups, PlaceGroupBean.class);
			publishProgress(++call_id); //call_id gets value = 4
				
			//save all places
			List<PlaceBean> places = updates_bean.getPlaces();
			DatabaseManager.INSTANCE.insertOrUpdateAll(places, PlaceBean.class);
			// Hidden rows are deleted after the insert so the table keeps only visible entries;
			// bearers, cities and routes follow the same pattern.
			DatabaseManager.INSTANCE.deleteWhereEq("isHidden", true, PlaceBean.class);
			publishProgress(++call_id); //call_id gets value = 5
				
			//get only venues ids and push them to BeanHolder
			List<PlaceGroupBean> venue_parents = DatabaseManager.INSTANCE.queryForEq2(PlaceGroupBean.class, "parentId", "Venues");
			ArrayList<String> venue_ids = new ArrayList<String>();
			for (PlaceGroupBean holder : venue_parents){
				venue_ids.add(holder.getFilterId());
			}
			GuideApplication.getBeanHolder().setVenueIds(venue_ids);
		
				
			
			//save all action categories
			List<CategoryActionBean> actionCategories = updates_bean.getPublicEventGroups();
			DatabaseManager.INSTANCE.insertOrUpdateAll(actionCategories, CategoryActionBean.class);
			publishProgress(++call_id); //call_id gets value = 6

			//save all actions
			List<EventActionBean> actions = updates_bean.getPublicEvents();
			// Repairs each time range in order: an end before the start is handled first, then a
			// zero start; with from 0 and to 500 only the second branch runs.
			for (EventActionBean action : actions){
				if (action.getTo() < action.getFrom()){
					action.copyFromToTo();
				}
				if (action.getFrom() == 0){
					action.copyToToFrom();
				}
				
				//every action has id of it's location
				String locationId = action.getPlace(); 
				// The attached PlaceBean carries only the id from getPlace; no other place fields
				// are filled here.
				PlaceBean location = new PlaceBean();
				location.setId(locationId);
				action.setPlaceBean(location);
				
			}
			
			DatabaseManager.INSTANCE.insertOrUpdateAll(actions, EventActionBean.class);
			DatabaseManager.INSTANCE.deleteWhereEq("is_hidden", true, EventActionBean.class);
			DatabaseManager.INSTANCE.deleteWhereLess("from", CompetitionDates.getYearStart(), EventActionBean.class);
			publishProgress(++call_id); //call_id gets value = 7
				

//			save all sport events
			//get new events from new updates
			event_units_bean = updates_bean.getEventUnits();
			// Merges the events of every sport category into one list; the same range repairs and
			// place reference used for actions follow.
			List<EventSportBean> events = flattenEvents(event_units_bean);
			//correcting invalid time that is not right for us
			for (EventSportBean event : events){
				if (event.getTo() < event.getFrom()){
					event.copyStartToEnd();
				}
				if (event.getFrom() == 0){
					event.copyEndToStart();
				}
				
				//every event has id of it's location
				String locationId = event.getPlace(); 
				PlaceBean location = new PlaceBean();
				location.setId(locationId);
				event.setPlaceBean(location);
			}
			DatabaseManager.INSTANCE.insertOrUpdateAll(events, EventSportBean.class);
			
			// Publishes the current count again; the two increments after the bearers step then
			// move it on by two.
			publishProgress(call_id);
			
			
//			save sports info
			List<BearerBean> sports = updates_bean.getBearers();
			DatabaseManager.INSTANCE.insertOrUpdateAll(sports, BearerBean.class);
			DatabaseManager.INSTANCE.deleteWhereEq("isHidden", true, BearerBean.class);
			++call_id;
			publishProgress(++call_id); //call_id gets value = 9
			
			//save cities
			List<CityBean> cities = updates_bean.getCities();
			// Orders cities by start ascending; equal starts compare as 0, and because
			// Collections.sort is stable those keep their feed order.
			Collections.sort(cities, new Comparator<CityBean>() {
				@Override
				public int compare(CityBean lhs, CityBean rhs) {
					return (lhs.getStart() < rhs.getStart()) ? -1 : ((lhs.getStart() == rhs.getStart()) ? 0 : 1);
				}
			});
			// Cities get only the end-before-start repair; there is no zero-start check as for
			// actions and events.
			for (CityBean city : cities){
				if (city.getEnd() < city.getStart())
					city.copyStartToEnd();
			}
						
			DatabaseManager.INSTANCE.insertOrUpdateAll(cities, CityBean.class);
			DatabaseManager.INSTANCE.deleteWhereEq("isHidden", true, CityBean.class);
			publishProgress(++call_id); //call_id gets value = 10
			
			//save routes
			List<RoutesBean> routes = updates_bean.getRoutes();
			DatabaseManager.INSTANCE.insertOrUpdateAll(routes, RoutesBean.class);
			DatabaseManager.INSTANCE.deleteWhereEq("isHidden", true, RoutesBean.class);
			publishProgress(++call_id); //call_id gets value = 11
		} catch (ConnectionException e) {
            success = false;
			e.printStackTrace();
		}
		catch (StorageException e) {
            success = false;
			e.printStackTrace();
		}
	
	}
	
	/**
	 * Concatenates each category's event list in order, skipping lists that
	 * CommonUtils.isNullOrEmpty reports.
	 */
	private List<EventSportBean> flattenEvents(List<EventsSportCategoryBean> data) {
		List<EventSportBean> res = new ArrayList<EventSportBean>();
		
		for (EventsSportCategoryBean cat : data) {
			ArrayList<EventSportBean> events = cat.getEvents();
			if (!CommonUtils.isNullOrEmpty(events))
				res.addAll(events);
		}
		
		return res;
	}
	
	/**
	 * Prefixes one zero to any value of 9 or less: 3 gives 03, 12 stays 12.
	 */
	private String twoDigits(int d) {
		if (d > 9)
			return String.valueOf(d);
		else
			return "0" + String.valueOf(d);
	}


    /**
     * On success stores the current time in milliseconds and today's date as year-month-day under
     * update_date, so the next fetchUpdates asks for changes since today. Calendar.MONTH counts
     * from 0, hence the +1 before padding: January becomes 01. The listener is read here, so
     * setListener must be called before the task finishes.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        if (success) {
            Calendar today = Calendar.getInstance();
            long unixTime = today.getTimeInMillis();
            PrefsHelper.INSTANCE.putLong("update_date_in_millis", unixTime);
            String todays_date = today.get(Calendar.YEAR) + "-" + twoDigits(today.get(Calendar.MONTH) + 1) + "-" + SochiCalendarHelper.formatTwoDigits(today, Calendar.DAY_OF_MONTH);
            PrefsHelper.INSTANCE.putString("update_date", todays_date);
            if (listener != null)
                listener.onUpdateSuccess();
        } else {
            if (listener != null)
                listener.onUpdateFailure();
        }
    }

    public void setListener(UpdateCallback cb) {
        this.listener = cb;
    }
}
