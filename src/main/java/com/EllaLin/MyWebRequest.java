/*
 * Fetches text about new content for this app from a web endpoint keyed by the package name,
 * splits it on "_split_", and passes the first three pieces to the page's setImageAndHtml
 * function. GetUrlOfNew does a blocking read and is called from a worker thread, while the script
 * call is posted to the web view's thread. toScriptString makes each piece a quoted JavaScript
 * string, and getStringFromStream reads the whole response as UTF-8.
 */
package com.EllaLin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import org.json.JSONObject;

public class MyWebRequest {


	public void GetUrlOfNew(final MainActivity act) 
	{ 
		String pckName = act.getPackageName();
		InputStream in = null;
        String result = "";
        HttpURLConnection urlConnection = null;
        
		  try {
			 URL url = new URL("http://game-content.example/games/gameNameNew.asp?appName=" + pckName);			 	
			 	
			 urlConnection = (HttpURLConnection) url.openConnection();
			 in = urlConnection.getInputStream();
			 result = getStringFromStream(in);
			 
			 final String[] resultParts = result.split("_split_");
			 // WebView methods must run on its UI thread, so loadUrl is posted rather than called
			 // from this worker thread.
			 act.webView.post(new Runnable() {
	  			@Override
	  			public void run()
	  			{
	  				try
	  				{
	  					act.webView.loadUrl("javascript:setImageAndHtml("+ toScriptString(resultParts[0]) + ","+ toScriptString(resultParts[1]) + "," + toScriptString(resultParts[2]) + ")"); 
	  				}
	  				catch (Exception e) 
					{
					}
	  			}			 					 
			 });	
	      } 
		  catch (Exception e) {  
			  e.printStackTrace();
		  }
		  finally {
		      // urlConnection stays null if the URL could not be built or opened.
		      if (urlConnection != null) {
		        urlConnection.disconnect();
		      }
		    }
	 } 
	

	String toScriptString(String part)
	{
		return JSONObject.quote(part.trim().replaceAll("^'|'$", "").replaceAll("\\\\(.)", "$1")).replace("%", "\\u0025");
	}

    String getStringFromStream(InputStream inputStream) {

        char[] buffer = new char[1024];
        StringBuilder out = new StringBuilder();
        Reader in = null;
		try {
			in = new InputStreamReader(inputStream, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

        // Reads 1024-character chunks until read returns -1 at the end of the stream.
        for (; ; ) {
            int rsz = 0;
            try {
				rsz = in.read(buffer, 0, buffer.length);
			} catch (IOException e) {
				e.printStackTrace();
				// stop reading and keep what has been read so far
				rsz = -1;
			}
            if (rsz < 0)
                break;
            // Only the rsz characters just read are appended, since the rest of the buffer holds
            // stale data.
            out.append(buffer, 0, rsz);
        }
        return out.toString();
    }
}
