/*
 * Declares the app's stylesheet type, an empty subclass of Titanium's TiStylesheet.
 */
package com.welveria.nbpaandroid;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {
}
