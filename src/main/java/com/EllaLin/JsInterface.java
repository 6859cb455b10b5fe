/*
 * Exposes methods to the JavaScript in the activity's web view: vibration, a stored best score,
 * store links, a background fetch of new content, and leaderboard or achievement display. The
 * record is kept as a string under the "record" key in the activity's private preferences, read
 * through Load_pref and written through Save_pref. Both play-services methods set the activity's
 * currentRecord and IsLeaderBoardConnect, then either act at once or start a connect.
 */
package com.EllaLin;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Vibrator;
import android.webkit.JavascriptInterface;

public class JsInterface {
    private MainActivity context;

    /**
     * Instantiate the interface and set the context
     */
    public JsInterface(MainActivity _context) 
    {
        context = _context;
    }
    
    @JavascriptInterface
    public void vibrate()
    {
    	((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
    }

    @JavascriptInterface
    public String GetRecord() 
    {
    	String rec = Load_pref("record");
		// An unset key comes back as the empty string, so a first run reports "0".
		if(rec.length() == 0)
			rec = "0";
		return rec;
    }
    
    @JavascriptInterface
    public void SetRecord(String num) 
    {
    	Save_pref("record", num);
    }
    
    @JavascriptInterface
    public void openMarket(String packageName)
    {
    	try {
    		// The market scheme opens the store app; if no activity handles it, the same details
    		// page is opened over HTTP instead.
    		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    	} catch (ActivityNotFoundException anfe) {
    		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
    	}
    }
    
    @JavascriptInterface
    public void GetImageNameFromURL()
    {
    	// The fetch runs on its own thread, so this call returns at once instead of waiting on the
    	// network.
    	new Thread() {
	     public void run() {
	    	 new MyWebRequest().GetUrlOfNew(context);
	       } 
	     }.start();
    }
    
    @JavascriptInterface
    public void setPlayServicesScore() 
    {					
		context.currentRecord = Integer.parseInt(GetRecord());
		context.IsLeaderBoardConnect = true;
		if(context.mGoogleApiClient.isConnected())
		{
			context.setGooglePlayLeadboradScore();
		}
		else
		{
			context.mGoogleApiClient.connect();
		}
    }
    
    @JavascriptInterface
    public void setPlayServicesAch() 
    {					
    	// The flag records that achievements, not the leaderboard, were asked for.
    	context.IsLeaderBoardConnect = false;
		context.currentRecord = Integer.parseInt(GetRecord());
		if(context.mGoogleApiClient.isConnected())
		{
			context.ShowkAchivments();
		}
		else
		{
			context.mGoogleApiClient.connect();
		}				
    }
    
    private String Load_pref( String key) 
    {
		return context.getPreferences(Context.MODE_PRIVATE).getString(key, "");
	}	

    private void Save_pref( String key, String value) 
    {
		SharedPreferences settings = context.getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(key, value);
		// commit writes synchronously and returns only after the value is stored.
		editor.commit();
	}  
}
