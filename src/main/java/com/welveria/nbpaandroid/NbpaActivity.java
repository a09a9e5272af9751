/*
 * Root launcher activity that adds nothing to TiRootActivity and inherits all of its behavior.
 */
package com.welveria.nbpaandroid;

import org.appcelerator.titanium.TiRootActivity;

public final class NbpaActivity extends TiRootActivity
{
}
