// Stand-in for the Titanium SDK's KrollModule (host program, not in any registry).
package org.appcelerator.kroll;

import android.util.Log;

public class KrollModule
{
	/**
	 * Titanium adds the info to a list; this only logs.
	 */
	public static void addCustomModuleInfo(KrollModuleInfo info)
	{
		Log.i("KrollModule", "Custom module " + info.id + " (" + info.name + " " + info.version + ")");
	}
}
