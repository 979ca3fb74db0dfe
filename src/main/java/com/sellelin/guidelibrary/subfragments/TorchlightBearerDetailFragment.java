/*
 * Shows one torch bearer. The bean passed in the arguments goes to a TorchlightBearersHeader, and
 * a child fragment built from the header's current bean fills the info area below. When the header
 * reports a change of bearer, the fragment reloads that bearer from DatabaseManager and rebuilds
 * the info fragment. The action bar has a single share button, whose handler builds a text from
 * the bearer's names, a link ending in its alias and its detail photo URL.
 */
package com.sellelin.guidelibrary.subfragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.guidelibrary.beans.BearerBean;
import com.sellelin.guidelibrary.database.DatabaseManager;
import com.sellelin.guidelibrary.widgets.OnBearerChangeListener;
import com.sellelin.guidelibrary.widgets.TorchlightBearersHeader;
import com.sellelin.olympiadlibrary.basepages.BaseFragment;
import com.sellelin.olympiadlibrary.pseudoactionbar.ActionBarButton;
import com.sellelin.olympiadlibrary.pseudoactionbar.PseudoActionBarBuilder;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;
import com.sellelin.resources.DrawableIds;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

public class TorchlightBearerDetailFragment extends BaseFragment {

    /**
     * Used for sharing. It starts as the argument bean and, after a header change, is the row read
     * from the database.
     */
    private BearerBean bearer;
    private TorchlightBearersHeader header;

    @Override
    public void onStateReady() {
        super.onStateReady();
        // Read here so that bearer is set before createContentView hands it to the header.
        bearer = (BearerBean) i().getSerializable("bean_bearer");
    }

    @Override
    public void onButtonClick(int buttonId)
    {
        // Text shape: the subject, a colon and the given and family names on the first line;
        // prefix, host, bearer path and alias joined with no separators on the second; the photo
        // URL on the third.
        if (buttonId == ViewIds.action_bar_share) {
            String bearerSubj = a(StringResourceIds.torchlight_share_bearer);
            String bearerFirstname = bearer.getGivenName();
            String bearerLastname = bearer.getFamilyName();
            String sharePrefix = a(StringResourceIds.share_prefix_torch);
            String shareHost = a(CommonUtils.remapIdA(StringResourceIds.share_host));
            String bearerPath = a(StringResourceIds.share_bearer);
            String alias = bearer.getAlias();
            String photoUrl = bearer.getDetailPhotoUrl();
            getActionBar().shareText(l(), bearerSubj + ": " + bearerFirstname + " " + bearerLastname + "\n" + sharePrefix + shareHost + bearerPath + alias + "\n" + photoUrl);
        }
    }
    
    protected void setupPseudoActionBar() {
        PseudoActionBarBuilder builder = getActionBar().getBuilder();
        builder.reset();
        builder.setTitleRes(StringResourceIds.menu_torchlight);
        builder.setTitleImageRes(DrawableIds.icn_nav_torchlight);
        builder.setSingleButtons(new ActionBarButton[]{ActionBarButton.SHARE});
        builder.setClickListener(this);
        builder.build();
    }
    
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container)
    {
        setupPseudoActionBar();
        
        View root = inflater.inflate(LayoutRes.torchlight_bearers_detail_fr, null);

        header = (TorchlightBearersHeader) root.findViewById(ViewIds.torchlight_bearers_detail_fr_header);
        header.setBearer(bearer);
        header.setOnBearerChangeListener(new OnBearerChangeListener() {
			@Override
			public void onBearerChanged() {
				// The header's bean has no alias, so the share link reads the stored row.
				bearer = DatabaseManager.INSTANCE.findById(header.getBean().getId(), BearerBean.class);
				showInfoFragment();
			}
        });

        showInfoFragment();

        return root;
    }

	/**
	 * A subclass can override this to supply a different info fragment. showInfoFragment gives
	 * whatever it returns the bundle and places it.
	 */
	protected Fragment createInfoFragment() {
		return new TorchlightBearersDetailInfoFragment();
	}

	/**
	 * Reads the bean from the header rather than the bearer field, so the info shown follows the
	 * header. Each call builds a new fragment, passes it the bundle through g, and hands it with
	 * the info frame id and the tag "info_fragment" to the o()/a()/b() chain.
	 */
	final void showInfoFragment() {
		Bundle b = new Bundle();
		b.putSerializable("torchlight_bearer_bean", header.getBean());

		Fragment fragment = createInfoFragment();
		fragment.g(b);

		o()
			.a()
			.b(ViewIds.torchlight_bearers_detail_frame_info, fragment, "info_fragment")
			.a();
	}

}
