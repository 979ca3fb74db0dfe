/*
 * Launch screen that prepares app state before the inherited Splash update starts. It records the
 * app version, rebuilds shared managers, resets the user city and wipes cached tables when a
 * restart extra asks for it. It then starts the subscription check and seeds map hotspot
 * rectangles, choosing one of two lists by the ia_paralympic preference. Only then does
 * super.onCreate run the update. Every outcome leads to startNextActivity, which copies any
 * langRestart extra onto the intent from createNextIntent.
 */
package com.sellelin.guidelibrary;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.flurry.android.FlurryAgent;
import com.sellelin.guidelibrary.beans.BearerBean;
import com.sellelin.guidelibrary.beans.CategoryActionBean;
import com.sellelin.guidelibrary.beans.CategorySportBean;
import com.sellelin.guidelibrary.beans.CityBean;
import com.sellelin.guidelibrary.beans.EventActionBean;
import com.sellelin.guidelibrary.beans.EventSportBean;
import com.sellelin.guidelibrary.beans.GalleryBean;
import com.sellelin.guidelibrary.beans.GalleryGroupBean;
import com.sellelin.guidelibrary.beans.NewsBean;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.beans.PlaceCoordinatsBean;
import com.sellelin.guidelibrary.beans.PlaceGroupBean;
import com.sellelin.guidelibrary.beans.RoutesBean;
import com.sellelin.guidelibrary.beans.VideoBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.notification.SubscriptionChecker;
import com.sellelin.guidelibrary.widgets.TorchHeaderView;
import com.sellelin.olympiadlibrary.OlympiadApplication;
import com.sellelin.olympiadlibrary.foursquare.FoursquareCheckin;
import com.sellelin.olympiadlibrary.foursquare.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Splash{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This stored flag drives both OlympiadApplication.setReady and which coordinate list is
        // seeded below.
        boolean paralympicLaunch = PrefsHelper.INSTANCE.getBoolean("ia_paralympic", false);

        OlympiadApplication.setReady(paralympicLaunch);
        TorchHeaderView.reset();
        try {
            // If the package lookup fails, version keeps whatever was stored before.
            PrefsHelper.INSTANCE.putString("version",getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        FlurryAgent.onStartSession(SplashActivity.this, "YOUR_FLURRY_API_KEY");
        // Rebuilds GuideApplication's static SearchFilter and SochiCalendarHelper on every launch,
        // so anything held in them from earlier is dropped.
        GuideApplication.initManagers();
        // Every launch resets the user's city to the city_unset marker.
        PrefsHelper.INSTANCE.putString("userCityId", "city_unset");
        FoursquareCheckin.INSTACE.setKeys("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");
        Intent intent = getIntent();
        if(intent != null){
            // Only langRestart 10 clears cached data. The map fragment sends 4, which skips the
            // wipe, but startNextActivity still forwards it.
            if(intent.hasExtra("langRestart") && intent.getIntExtra("langRestart", 0) == 10){
                resetCachedData();
            }
        }
        
        if(intent != null){
            // The mere presence of paralympicRestart triggers the wipe, whatever its value,
            // independently of the langRestart check above.
            if(intent.hasExtra("paralympicRestart")){
                resetCachedData();
            }
        }
        startNotifications();
        // Each seeding method repeats this check and clears the table before inserting, so rows
        // are replaced rather than appended.
        if (needsCoordinateSeed()) {
            if(paralympicLaunch){
                seedCoordinatesWithLau();
            }
            else{
                seedCoordinates();
            }
        }
      

        // Runs after all the preparation above, so the update task started by Splash.onCreate, or
        // onSplashFailed when offline, sees the managers, preferences and tables set here.
        super.onCreate(savedInstanceState);
    }
    
    /**
     * Empties thirteen cached content tables and writes a fixed string to update_date.
     * PlaceCoordinatsBean is not among the cleared tables; it is handled by the seeding check
     * instead.
     */
    private void resetCachedData(){
        DatabaseManager.INSTANCE.clearTable(CityBean.class);
        DatabaseManager.INSTANCE.clearTable(BearerBean.class);
        DatabaseManager.INSTANCE.clearTable(CategorySportBean.class);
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
    
    /**
     * Builds a new SubscriptionChecker on every launch and calls checkSubscription from onCreate
     * before super.onCreate runs.
     */
    public void startNotifications(){
        SubscriptionChecker subscriptionChecker = new SubscriptionChecker();
        subscriptionChecker.checkSubscription();
    }
    
    /**
     * True whenever the PlaceCoordinatsBean row count is anything other than 16, for example 0 on
     * a fresh install.
     */
    private boolean needsCoordinateSeed() {
        return 16L != DatabaseManager.INSTANCE.countAll(PlaceCoordinatsBean.class);
    }

	/**
	 * Default hotspot list. It clears the table and stores fifteen rectangles in a single
	 * insertOrUpdateAll call, each built by setPlaceCoordinates from pixel x, y, width and height.
	 */
	private void seedCoordinates() {
		if (needsCoordinateSeed()) {
			DatabaseManager.INSTANCE.clearTable(PlaceCoordinatsBean.class);
			List<PlaceCoordinatsBean> list = new ArrayList<PlaceCoordinatsBean>();
			PlaceCoordinatsBean placeCoordinatsBean = new PlaceCoordinatsBean();
			setPlaceCoordinates("ST-SOC", 20, 610, 120, 110, placeCoordinatsBean);
			list.add(placeCoordinatsBean);

			placeCoordinatsBean = new PlaceCoordinatsBean();
			setPlaceCoordinates("ST-MAC", 140, 610, 130, 110, placeCoordinatsBean);
			list.add(placeCoordinatsBean);

			placeCoordinatsBean = new PlaceCoordinatsBean();
			setPlaceCoordinates("ST-HOS", 270, 610, 100, 110, placeCoordinatsBean);
			list.add(placeCoordinatsBean);

			placeCoordinatsBean = new PlaceCoordinatsBean();
			setPlaceCoordinates("ST-CUD", 370, 610, 90, 110, placeCoordinatsBean);
			list.add(placeCoordinatsBean);

			placeCoordinatsBean = new PlaceCoordinatsBean();
			setPlaceCoordinates("ST-ADL", 460, 610, 120, 110, placeCoordinatsBean);
			list.add(placeCoordinatsBean);

			placeCoordinatsBean = new PlaceCoordinatsBean();
			setPlaceCoordinates("ST-OLP", 840, 610, 170, 110, placeCoordinatsBean);
			list.add(placeCoordinatsBean);

			placeCoordinatsBean = new PlaceCoordinatsBean();
			setPlaceCoordinates("ST-AIR", 490, 520, 200, 70, placeCoordinatsBean);
			list.add(placeCoordinatsBean);

			placeCoordinatsBean = new PlaceCoordinatsBean();
			// ST-RSL here and ST-SLE below appear only in this list, not in the paralympic
			// variant.
			setPlaceCoordinates("ST-RSL", 590, 420, 170, 110, placeCoordinatsBean);
			list.add(placeCoordinatsBean);

			placeCoordinatsBean = new PlaceCoordinatsBean();
			setPlaceCoordinates("ST-ESS", 525, 210, 220, 80, placeCoordinatsBean);
			list.add(placeCoordinatsBean);

			placeCoordinatsBean = new PlaceCoordinatsBean();
			setPlaceCoordinates("ST-RDG", 790, 230, 120, 140, placeCoordinatsBean);
			list.add(placeCoordinatsBean);

			placeCoordinatsBean = new PlaceCoordinatsBean();
			setPlaceCoordinates("ST-SLE", 750, 430, 160, 100, placeCoordinatsBean);
			list.add(placeCoordinatsBean);

			placeCoordinatsBean = new PlaceCoordinatsBean();
			setPlaceCoordinates("ST-RH2", 900, 280, 80, 60, placeCoordinatsBean);
			list.add(placeCoordinatsBean);

			placeCoordinatsBean = new PlaceCoordinatsBean();
			setPlaceCoordinates("ST-RHU", 965, 220, 130, 70, placeCoordinatsBean);
			list.add(placeCoordinatsBean);

			placeCoordinatsBean = new PlaceCoordinatsBean();
			setPlaceCoordinates("ST-RHE", 950, 345, 140, 80, placeCoordinatsBean);
			list.add(placeCoordinatsBean);

			placeCoordinatsBean = new PlaceCoordinatsBean();
			setPlaceCoordinates("ST-RHC", 915, 425, 190, 110, placeCoordinatsBean);
			list.add(placeCoordinatsBean);
			
			DatabaseManager.INSTANCE.insertOrUpdateAll(list, PlaceCoordinatsBean.class);
		}
	}

    /**
     * Variant used when ia_paralympic is true: fourteen rectangles, dropping ST-RSL and ST-SLE and
     * adding ST-LAU. The shared entries keep the same pixel values as in seedCoordinates.
     */
    private void seedCoordinatesWithLau() {
        if (needsCoordinateSeed()) {
            DatabaseManager.INSTANCE.clearTable(PlaceCoordinatsBean.class);
            List<PlaceCoordinatsBean> list = new ArrayList<PlaceCoordinatsBean>();
            PlaceCoordinatsBean placeCoordinatsBean = new PlaceCoordinatsBean();
            setPlaceCoordinates("ST-SOC", 20, 610, 120, 110, placeCoordinatsBean);
            list.add(placeCoordinatsBean);

            placeCoordinatsBean = new PlaceCoordinatsBean();
            setPlaceCoordinates("ST-MAC", 140, 610, 130, 110, placeCoordinatsBean);
            list.add(placeCoordinatsBean);

            placeCoordinatsBean = new PlaceCoordinatsBean();
            setPlaceCoordinates("ST-HOS", 270, 610, 100, 110, placeCoordinatsBean);
            list.add(placeCoordinatsBean);

            placeCoordinatsBean = new PlaceCoordinatsBean();
            setPlaceCoordinates("ST-CUD", 370, 610, 90, 110, placeCoordinatsBean);
            list.add(placeCoordinatsBean);

            placeCoordinatsBean = new PlaceCoordinatsBean();
            setPlaceCoordinates("ST-ADL", 460, 610, 120, 110, placeCoordinatsBean);
            list.add(placeCoordinatsBean);

            placeCoordinatsBean = new PlaceCoordinatsBean();
            setPlaceCoordinates("ST-OLP", 840, 610, 170, 110, placeCoordinatsBean);
            list.add(placeCoordinatsBean);

            placeCoordinatsBean = new PlaceCoordinatsBean();
            setPlaceCoordinates("ST-AIR", 490, 520, 200, 70, placeCoordinatsBean);
            list.add(placeCoordinatsBean);

            placeCoordinatsBean = new PlaceCoordinatsBean();
            setPlaceCoordinates("ST-ESS", 525, 210, 220, 80, placeCoordinatsBean);
            list.add(placeCoordinatsBean);

            placeCoordinatsBean = new PlaceCoordinatsBean();
            // ST-LAU appears only in this list. At pixels 650,130 with size 70 by 100, it maps to
            // about 58.04% to 64.29% across and 15.48% to 27.38% down.
            setPlaceCoordinates("ST-LAU", 650, 130, 70, 100, placeCoordinatsBean);
            list.add(placeCoordinatsBean);

            placeCoordinatsBean = new PlaceCoordinatsBean();
            setPlaceCoordinates("ST-RDG", 790, 230, 120, 140, placeCoordinatsBean);
            list.add(placeCoordinatsBean);

            placeCoordinatsBean = new PlaceCoordinatsBean();
            setPlaceCoordinates("ST-RH2", 900, 280, 80, 60, placeCoordinatsBean);
            list.add(placeCoordinatsBean);

            placeCoordinatsBean = new PlaceCoordinatsBean();
            setPlaceCoordinates("ST-RHU", 965, 220, 130, 70, placeCoordinatsBean);
            list.add(placeCoordinatsBean);

            placeCoordinatsBean = new PlaceCoordinatsBean();
            setPlaceCoordinates("ST-RHE", 950, 345, 140, 80, placeCoordinatsBean);
            list.add(placeCoordinatsBean);

            placeCoordinatsBean = new PlaceCoordinatsBean();
            setPlaceCoordinates("ST-RHC", 915, 425, 190, 110, placeCoordinatsBean);
            list.add(placeCoordinatsBean);

            DatabaseManager.INSTANCE.insertOrUpdateAll(list, PlaceCoordinatsBean.class);
        }
    }
	
	// Converts pixel coordinates on the 1120x840 map image into percentages
	private void setPlaceCoordinates(String placeUid, float startX, float startY, float width, float height, 
			PlaceCoordinatsBean placeCoordinatsBean) {
		// Each formula reduces to value divided by image size times 100, computed in float. ST-SOC
		// (20, 610, 120, 110) gives startX 1.79, startY 72.62, endX 12.5 and endY 85.71. Nothing
		// clamps the result, so a rectangle running past the image edge would give values above
		// 100.
		placeCoordinatsBean.setPlaceId(placeUid);
		placeCoordinatsBean.setStartX(100 - ((1120 - startX) / 1120 * 100));
		placeCoordinatsBean.setStartY(100 - ((840 - startY) / 840 * 100));
		placeCoordinatsBean.setEndX(100 - ((1120 - (startX + width)) / 1120 * 100));
		placeCoordinatsBean.setEndY(100 - ((840 - (startY + height)) / 840 * 100));
    }
	 

    @Override
    protected void onSplashFailed() {
        // Being offline is not fatal here: the app moves on to the next screen just as it does
        // after an update.
        startNextActivity();
    }

    @Override
    public void onUpdateSuccess() {
        // Success and failure both route through goToMain to the same startNextActivity, so the
        // next screen cannot tell which happened.
        goToMain();

    }

    @Override
    public void onUpdateFailure() {
        goToMain();
    }

    private void goToMain() {
        startNextActivity();
    }

    /**
     * Only langRestart is forwarded; paralympicRestart and other extras are not copied. The
     * default of 0 is never used, because hasExtra is checked first, so a 4 from the map fragment
     * arrives as 4. This activity does not call finish itself.
     */
    private void startNextActivity() {
        Intent intent = getIntent();
        Intent nextIntent = createNextIntent();
        if (intent != null) {
            if (intent.hasExtra("langRestart")) {
                nextIntent.putExtra("langRestart",
                        intent.getIntExtra("langRestart", 0));
            }
        }
        startActivity(nextIntent);
    }
    
    /**
     * The default returns an intent with no target; subclasses override this to name the next
     * screen, and startNextActivity then adds langRestart to it.
     */
    protected Intent createNextIntent(){
        return new Intent();
    }

    @Override
    public void onDestroy() {
        // Ends the Flurry session opened in onCreate before super.onDestroy cancels the update
        // task.
        FlurryAgent.onEndSession(this);
        super.onDestroy();
    }
}
