// Stand-in for com.google.android.youtube.player.b, YouTubeBaseActivity (YouTube player API): the
// activity that hosts a YouTubePlayerView.
package com.google.android.youtube.player;

import android.app.Activity;

public class b extends Activity {
}
