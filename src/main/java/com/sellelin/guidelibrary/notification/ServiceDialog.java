/*
 * Activity that shows a message with one button that closes it. onCreate and onNewIntent both pass
 * their intent to bindDialog, so an intent delivered to an existing instance also updates the
 * text.
 */
package com.sellelin.guidelibrary.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sellelin.resources.LayoutRes;
import com.sellelin.resources.ViewIds;

public class ServiceDialog extends Activity {
	
	  @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(LayoutRes.notification_alert_dialog);
	        bindDialog(getIntent());
	    }

	    @Override
	    protected void onNewIntent(Intent intent) {
	        bindDialog(intent);
	    }

	    private void bindDialog(Intent intent) {
	        // A missing "text" extra shows an empty message.
	        String textMessage = intent.hasExtra("text")?intent.getStringExtra("text"):"";
	        ((TextView) findViewById(ViewIds.notofication_alert_dialog_text)).setText(textMessage);
	        Button quiteAppButton = (Button) findViewById(ViewIds.notofication_alert_dialog_button);

	        // Each bind sets a new listener in place of the last; a click only finishes the
	        // activity.
	        quiteAppButton.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                ServiceDialog.this.finish();
	            }
	        });

	    }

}
