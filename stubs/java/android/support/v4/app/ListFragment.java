/*
 * Stand-in for android.support.v4.app.ListFragment (shrunk support library): a stand-in Fragment
 * whose view is a ListView with an empty-text view.
 */
package android.support.v4.app;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class ListFragment extends Fragment {

    private ListView list;
    private TextView empty;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(l());
        list = new ListView(l());
        list.setId(android.R.id.list);
        empty = new TextView(l());
        empty.setId(android.R.id.empty);
        empty.setGravity(Gravity.CENTER);
        root.addView(list);
        root.addView(empty);
        list.setEmptyView(empty);
        return root;
    }

    /** setListAdapter(ListAdapter) */
    public void a(ListAdapter adapter) {
        // Before the view exists, list is null and this throws; the support ListFragment keeps the
        // adapter and sets it once the list is made.
        list.setAdapter(adapter);
    }

    /** setEmptyText(CharSequence) */
    public void a(CharSequence text) {
        empty.setText(text);
    }
}
