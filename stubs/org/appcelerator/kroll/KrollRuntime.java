// Stand-in for the Titanium SDK's KrollRuntime (host program with a native JS engine, not rebuilt):
// keeps the runtime that init is handed.
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	/**
	 * Only stores and logs; Titanium's init also starts the runtime thread.
	 */
	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
		Log.i("KrollRuntime", "Initialised " + runtime.getClass().getSimpleName() + " for " + context.getPackageName());
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	public abstract void runModule(String source, String filename);
}
