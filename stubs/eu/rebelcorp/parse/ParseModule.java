// Stand-in for the eu.rebelcorp.parse module (outside code, not in any registry): Parse is a hosted
// backend that can't be reached here, so onAppCreate only takes the app and says so.
package eu.rebelcorp.parse;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class ParseModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("ParseModule", "onAppCreate for " + app.getAppInfo().getId() + "; Parse backend not reached");
	}
}
