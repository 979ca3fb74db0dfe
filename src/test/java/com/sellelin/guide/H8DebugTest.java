package com.sellelin.guide;

import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import com.sellelin.resources.ViewIds;

public class H8DebugTest extends GuideTestBase {
	@Test
	public void debug() {
		MainActivity main = startApp();
		ViewGroup tc = main.findViewById(ViewIds.events_header_tabs_container);
		System.out.println("TC " + tc + " children=" + tc.getChildCount() + " vis=" + tc.getVisibility() + " w=" + tc.getWidth() + " h=" + tc.getHeight());
		for (int i = 0; i < tc.getChildCount(); i++) { View c = tc.getChildAt(i); System.out.println(" child " + c + " vis=" + c.getVisibility() + " text=" + texts(c)); }
		android.widget.TextView l = (android.widget.TextView) ((ViewGroup) tc.getChildAt(0)).getChildAt(0);
		System.out.println("METRICS lh=" + l.getLineHeight() + " h=" + l.getHeight() + " w=" + l.getWidth() + " pad=" + l.getPaddingTop() + "/" + l.getPaddingBottom() + " size=" + l.getTextSize() + " lines=" + l.getLineCount());
		System.out.println("LABEL [" + l.getText() + "] len=" + l.getText().length() + " cls=" + l.getText().getClass());
		((com.sellelin.olympiadlibrary.tabs.TabView) tc.getChildAt(0)).setText(com.sellelin.resources.StringResourceIds.events_schedule);
		System.out.println("LABEL1 [" + l.getText() + "]");
		com.sellelin.olympiadlibrary.tabs.FragmentTabHostFixed th = findTH(content(main));
		System.out.println("TH " + th + " " + th.getTabLabelRes(0) + " " + com.sellelin.resources.StringResourceIds.events_schedule);
		com.sellelin.olympiadlibrary.tabs.TabContainer tc2 = new com.sellelin.olympiadlibrary.tabs.TabContainer(main);
		tc2.setupWithTabHost(th);
		System.out.println("FRESH [" + texts(tc2) + "]");
		com.sellelin.olympiadlibrary.tabs.TabView tv = new com.sellelin.olympiadlibrary.tabs.TabView(main);
		tv.setText(th.getTabLabelRes(0));
		System.out.println("TV [" + texts(tv) + "]");
		System.out.println("LABEL2 [" + l.getText() + "] " + app().getString(com.sellelin.resources.StringResourceIds.events_schedule));
	}
	static com.sellelin.olympiadlibrary.tabs.FragmentTabHostFixed findTH(View v) {
		if (v instanceof com.sellelin.olympiadlibrary.tabs.FragmentTabHostFixed && ((com.sellelin.olympiadlibrary.tabs.FragmentTabHostFixed) v).getTabTags().size() == 2) return (com.sellelin.olympiadlibrary.tabs.FragmentTabHostFixed) v;
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { com.sellelin.olympiadlibrary.tabs.FragmentTabHostFixed r = findTH(((ViewGroup) v).getChildAt(i)); if (r != null) return r; }
		return null;
	}
	static void dump(View v, String ind) {
		System.out.println(ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " " + (v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : ""));
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
	}
}
