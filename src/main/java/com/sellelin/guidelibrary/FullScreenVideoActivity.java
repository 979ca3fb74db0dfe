/*
 * Plays one video full screen. onCreate reads the url extra into videoUrl and passes a key string
 * and this activity to the YouTubePlayerView's a method. Of the two a callbacks, one passes
 * videoUrl to the player unless wasRestored is true, and the other shows a formatted error toast.
 */
package com.sellelin.guidelibrary;

import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.b;
import com.google.android.youtube.player.d;
import com.google.android.youtube.player.e;
import com.google.android.youtube.player.f;
import com.google.android.youtube.player.g;
import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.StringResourceIds;
import com.sellelin.resources.ViewIds;

public class FullScreenVideoActivity extends b implements f {
	private String videoUrl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutRes.base_video_viewer_fr);

		Bundle b = getIntent().getExtras();
		// Without extras or a url key, videoUrl stays null, and that null is what later reaches
		// player.a.
		if (b != null) {
			if (b.containsKey("url"))
				videoUrl = b.getString("url");
		}

		YouTubePlayerView youTubeView = (YouTubePlayerView) findViewById(ViewIds.base_video_item);
		youTubeView.a("YOUR_YOUTUBE_API_KEY", this);
	}

	@Override
	public void a(g provider,
			d errorReason) {
		if (!errorReason.a())
			Toast.makeText(this, String.format(getString(StringResourceIds.error_player), errorReason.toString()), Toast.LENGTH_LONG).show();
	}

	@Override
	public void a(g provider,
			e player, boolean wasRestored) {
		// A restored player gets no url here, so a restored player never gets a fresh url from
		// this code.
		if (!wasRestored)
			player.a(videoUrl);

	}
}
