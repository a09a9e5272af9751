// Stand-in for the Titanium SDK's KrollModuleInfo (host program, not in any registry).
package org.appcelerator.kroll;

public class KrollModuleInfo
{
	final String name, id, version;

	public KrollModuleInfo(String name, String id, String guid, String version, String description, String author, String license, String copyright)
	{
		this.name = name;
		this.id = id;
		this.version = version;
	}
}
