// Stand-in for the Titanium SDK's TiVerify (host program, not in any registry): returns the range
// as stored and decrypts nothing.
package org.appcelerator.titanium;

import java.util.Arrays;

public final class TiVerify
{
	public static byte[] filterDataInRange(byte[] bytes, int offset, int length)
	{
		return Arrays.copyOfRange(bytes, offset, offset + length);
	}
}
