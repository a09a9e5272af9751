// Stand-in for the Titanium SDK's V8Runtime (native JS engine, not rebuilt): runs no script, only
// logs the modules registered and the script that it is handed.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	private static final String TAG = "V8Runtime";

	public void addExternalModule(String libName, Class<?> bootstrapClass)
	{
		Log.i(TAG, "External module " + libName + ": " + bootstrapClass.getName());
	}

	@Override
	public void runModule(String source, String filename)
	{
		Log.i(TAG, "Handed " + filename + " (" + source.length() + " chars); no script engine here, not run");
	}
}
