// Stand-in for the Titanium SDK's TiStylesheet (host program, not in any registry): the app only
// extends it and installs an instance.
package org.appcelerator.titanium;

public class TiStylesheet
{
}
