/*
 * List of route instruction lines backed by a TextItemAdapter. RouteFragment replaces its contents
 * through showInstructions and passes null first to empty it.
 */
package com.sellelin.guidelibrary.route;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ListFragment;

import com.sellelin.guidelibrary.adapter.TextItemAdapter;
import com.sellelin.resources.StringResourceIds;

import java.util.List;

public class RouteListFragment extends ListFragment {

    private TextItemAdapter instructionsAdapter;

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);

        // The adapter is created here, so showInstructions needs d() to have run first.
        instructionsAdapter = new TextItemAdapter(l());
        a(instructionsAdapter);
        a(m().getString(StringResourceIds.places_route_error_empty));
        t().setBackgroundColor(Color.WHITE);
    }

    public void showInstructions(List<CharSequence> instructions) {
        instructionsAdapter.setItems(instructions);
    }

}
