/*
 * Map fragment that renders places and clusters through two adapters. Each place marker is
 * recorded with its PlaceBean and each cluster marker with its Cluster as it is rendered. Tapping
 * a recorded place marker opens PlacesDetailNonSportFragment with that bean; cluster markers
 * trigger nothing. Cluster icons are drawn at runtime as a numbered red circle.
 */
package com.sellelin.guidelibrary.route;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.j;
import com.sellelin.guidelibrary.clustering.Cluster;
import com.sellelin.guidelibrary.clustering.ClusterRenderer;
import com.sellelin.guidelibrary.clustering.ItemRenderer;
import com.sellelin.guidelibrary.beans.PlaceBean;
import com.sellelin.guidelibrary.subfragments.PlacesDetailNonSportFragment;
import com.sellelin.olympiadlibrary.basepages.BaseActivity;

import java.util.HashMap;

public class MapWithObjectsFragment extends BaseMapFragment implements com.google.android.gms.maps.e {
    /**
     * Filled by placeMarkerAdapter. a(j) reacts only to markers found here.
     */
    HashMap<j, PlaceBean> placesByMarker = new HashMap<>();
    /**
     * Filled by objectMarkerAdapter as clusters are rendered.
     */
    HashMap<j, Cluster> objectsByMarker = new HashMap<>();

    @Override
    public void a(j marker) {
        if (placesByMarker.containsKey(marker)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("place_bean", placesByMarker.get(marker));
            BaseActivity.startFragment(l(), PlacesDetailNonSportFragment.class, bundle);
        }
    }
    
    //This is to render placeBeans items
    private ItemRenderer<PlaceBean> placeMarkerAdapter = new ItemRenderer<PlaceBean>() {
		@Override
		public void onItemRendered(j marker, PlaceBean item) {
			placesByMarker.put(marker, item);
		}
		@Override
		public MarkerOptions getItemOptions(PlaceBean item) {
			// Position, title and description are taken straight from the bean.
			return new MarkerOptions()
            .a(item.getPosition())
            .a(item.getTitle())
            .b(item.getDescription());
		}
	};
	
	//this is to handle clusters
	private ClusterRenderer objectMarkerAdapter = new ClusterRenderer() {
		@Override
		public void onClusterRendered(j marker, Cluster item) {
			objectsByMarker.put(marker, item);
		}
		@Override
		public MarkerOptions getClusterOptions(Cluster item) {
			return new MarkerOptions()
			.a(item.getCenter())
			.a(com.google.android.gms.maps.model.b
		               .a(createMarkerIcon(item.getSize())));
		}
	};
    
    /**
     * Draws a fixed 60 by 60 pixel bitmap with a circle of radius 30 centred at (30, 30). The
     * baseline is lowered by a third of the text size to roughly centre the digits: for size 30 it
     * sits at y = 40. The text is not scaled for longer numbers.
     */
    private Bitmap createMarkerIcon(int number) {
        Bitmap bmp = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paintCircle = new Paint();

        paintCircle.setColor(Color.RED);
        paintCircle.setStyle(Paint.Style.FILL);
        paintCircle.setAntiAlias(true);
        
        Paint paintText = new Paint();
        paintText.setAntiAlias(true);
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setTypeface(Typeface.DEFAULT_BOLD);
        paintText.setColor(Color.WHITE);
        paintText.setTextSize(30);
        
        int radius = 30;
        canvas.drawCircle(radius, radius, radius, paintCircle);
        
        canvas.drawText(String.valueOf(number), radius, radius + paintText.getTextSize()/3, paintText);

        return bmp;
    }
}
