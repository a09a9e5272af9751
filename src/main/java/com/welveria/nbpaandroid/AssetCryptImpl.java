/*
 * Serves the app's script and config files from one byte blob held inside this class. A static
 * table maps each asset path to an offset and length within that blob. readAsset looks the path up
 * and passes the whole blob, with that offset and length, to a filterDataInRange method found by
 * reflection. It then turns the returned bytes into a string. In production deploys, a connected
 * debugger ends the process before any lookup is made.
 */
package com.welveria.nbpaandroid;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{		
	/**
	 * A slice of assetsBytes given as a start index and a byte count; offset plus length must stay
	 * within the blob.
	 */
	private static class Range {
		int offset;
		int length;
		
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}

	/**
	 * ISO-8859-1 encodes each character as exactly one byte, so the table's offsets index
	 * characters and bytes alike.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	/**
	 * Built once at class load; lookups match the exact relative path string, with no leading
	 * slash.
	 */
	private static final Map<String, Range> assets = initAssets();
	
	/**
	 * The hidden asset data is not in this source: a blank block (spaces) as long as the table
	 * spans, 354256 chars, stands in for it.
	 */
	private static String initAssetsBytes() {
		return new String(new char[354256]).replace('\0', ' ');
	}
	
	private static Map<String, Range> initAssets() {
			// Entries are laid end to end, each offset being the previous offset plus its length:
			// app.js starts at 0 + 4688 = 4688, and alloy/backbone.js at 4688 + 4496 = 9184.
			Map<String, Range> assets = new HashMap<String, Range>();
			assets.put("alloy/CFG.js", new Range(0, 4688));
			assets.put("app.js", new Range(4688, 4496));
			assets.put("alloy/backbone.js", new Range(9184, 16416));
			assets.put("alloy/constants.js", new Range(25600, 5680));
			assets.put("alloy/controllers/BaseController.js", new Range(31280, 2384));
			assets.put("alloy/controllers/bigTab.js", new Range(33664, 6128));
			assets.put("alloy/controllers/index.js", new Range(39792, 2176));
			assets.put("alloy/controllers/menu.js", new Range(41968, 5488));
			assets.put("alloy/controllers/navBar.js", new Range(47456, 3008));
			assets.put("alloy/controllers/screens/account.js", new Range(50464, 5504));
			assets.put("alloy/controllers/screens/changePassword.js", new Range(55968, 4560));
			assets.put("alloy/controllers/screens/connect.js", new Range(60528, 4080));
			assets.put("alloy/controllers/screens/contact.js", new Range(64608, 8256));
			assets.put("alloy/controllers/screens/feed.js", new Range(72864, 1440));
			assets.put("alloy/controllers/screens/home.js", new Range(74304, 6944));
			assets.put("alloy/controllers/screens/login.js", new Range(81248, 28768));
			assets.put("alloy/controllers/screens/more.js", new Range(110016, 752));
			assets.put("alloy/controllers/screens/news.js", new Range(110768, 3696));
			assets.put("alloy/controllers/screens/newsDetail.js", new Range(114464, 8592));
			assets.put("alloy/controllers/screens/newsRow.js", new Range(123056, 2336));
			assets.put("alloy/controllers/screens/openUrl.js", new Range(125392, 1856));
			assets.put("alloy/controllers/screens/pollDetail.js", new Range(127248, 9664));
			assets.put("alloy/controllers/screens/polls.js", new Range(136912, 3088));
			assets.put("alloy/controllers/screens/post.js", new Range(140000, 5920));
			assets.put("alloy/controllers/screens/rate.js", new Range(145920, 4752));
			assets.put("alloy/controllers/screens/rateComment.js", new Range(150672, 4896));
			assets.put("alloy/controllers/screens/rateOrFeed.js", new Range(155568, 1504));
			assets.put("alloy/controllers/screens/referees.js", new Range(157072, 8544));
			assets.put("alloy/controllers/screens/stats.js", new Range(165616, 1232));
			assets.put("alloy/controllers/screens/team.js", new Range(166848, 2336));
			assets.put("alloy/controllers/screens/tutorial.js", new Range(169184, 4512));
			assets.put("alloy/controllers/tabText.js", new Range(173696, 736));
			assets.put("alloy/controllers/uiElements.js", new Range(174432, 912));
			assets.put("alloy/styles/bigTab.js", new Range(175344, 4000));
			assets.put("alloy/styles/index.js", new Range(179344, 3968));
			assets.put("alloy/styles/menu.js", new Range(183312, 4384));
			assets.put("alloy/styles/navBar.js", new Range(187696, 3744));
			assets.put("alloy/styles/screens/account.js", new Range(191440, 3696));
			assets.put("alloy/styles/screens/changePassword.js", new Range(195136, 3824));
			assets.put("alloy/styles/screens/connect.js", new Range(198960, 3808));
			assets.put("alloy/styles/screens/contact.js", new Range(202768, 4976));
			assets.put("alloy/styles/screens/feed.js", new Range(207744, 3632));
			assets.put("alloy/styles/screens/home.js", new Range(211376, 3632));
			assets.put("alloy/styles/screens/login.js", new Range(215008, 4016));
			assets.put("alloy/styles/screens/more.js", new Range(219024, 3680));
			assets.put("alloy/styles/screens/news.js", new Range(222704, 3632));
			assets.put("alloy/styles/screens/newsDetail.js", new Range(226336, 5120));
			assets.put("alloy/styles/screens/newsRow.js", new Range(231456, 4384));
			assets.put("alloy/styles/screens/openUrl.js", new Range(235840, 4032));
			assets.put("alloy/styles/screens/pollDetail.js", new Range(239872, 5440));
			assets.put("alloy/styles/screens/polls.js", new Range(245312, 3936));
			assets.put("alloy/styles/screens/post.js", new Range(249248, 4128));
			assets.put("alloy/styles/screens/rate.js", new Range(253376, 4224));
			assets.put("alloy/styles/screens/rateComment.js", new Range(257600, 4224));
			assets.put("alloy/styles/screens/rateOrFeed.js", new Range(261824, 3680));
			assets.put("alloy/styles/screens/referees.js", new Range(265504, 4384));
			assets.put("alloy/styles/screens/stats.js", new Range(269888, 3680));
			assets.put("alloy/styles/screens/team.js", new Range(273568, 3888));
			assets.put("alloy/styles/screens/tutorial.js", new Range(277456, 4240));
			assets.put("alloy/styles/tabText.js", new Range(281696, 3680));
			assets.put("alloy/styles/uiElements.js", new Range(285376, 3680));
			assets.put("alloy/sync/localStorage.js", new Range(289056, 1104));
			assets.put("alloy/sync/properties.js", new Range(290160, 1136));
			assets.put("alloy/sync/sql.js", new Range(291296, 7280));
			assets.put("alloy/underscore.js", new Range(298576, 14432));
			assets.put("alloy/widget.js", new Range(313008, 800));
			assets.put("alloy/widgets/com.jasonkneen.videoPlayer/controllers/widget.js", new Range(313808, 4336));
			assets.put("alloy/widgets/com.jasonkneen.videoPlayer/styles/widget.js", new Range(318144, 4192));
			assets.put("alloy.js", new Range(322336, 6704));
			assets.put("crux.device.js", new Range(329040, 240));
			assets.put("crux.navigator.js", new Range(329280, 2352));
			assets.put("crux.slideview.js", new Range(331632, 2144));
			assets.put("crux.utils.js", new Range(333776, 1568));
			assets.put("crux_old.js", new Range(335344, 10448));
			assets.put("parse.js", new Range(345792, 864));
			assets.put("reste.js", new Range(346656, 4128));
			assets.put("ui.js", new Range(350784, 3296));
			// The last range ends at 354080 + 176 = 354256, which is the blob length built in
			// initAssetsBytes.
			assets.put("_app_props_.json", new Range(354080, 176));
			
	        // The wrapper makes put and remove throw UnsupportedOperationException, so the table
	        // cannot change after class load.
	        return Collections.unmodifiableMap(assets);
	}

	@Override
	public String readAsset(String path)
	{	
		// Production builds refuse to run with a debugger attached
		TiApplication app = TiApplication.getInstance();
		// This check runs on every readAsset call, before the lookup; when no application instance
		// exists yet, app is null and the check is skipped.
		if (app != null &&
			"production".equals(app.getAppInfo().getDeployType())) {
			if (Debug.isDebuggerConnected()) {
			      Log.e("AssetCryptImpl", "Illegal State. Exit.");
			      // Exiting the process means the caller never receives asset text while a
			      // debugger is attached.
			      System.exit(1);
			}
		}
		// An unknown path gives a null range, so readAsset returns null rather than throwing.
		Range range = assets.get(path);
		// The bytes are decoded with the platform default charset; if filtering fails, the empty
		// array becomes an empty string, unlike the null returned for an unknown path.
		return (range == null) ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length)); 
	}
	
	private static byte[] filterDataInRange(byte[] bytes, int offset, int length)
	{
		// Stays empty and is returned as is when the reflective lookup or call throws.
		byte[] result = new byte[0];
		try {
			// The class is resolved by name at run time, so if it is absent, the resulting
			// ClassNotFoundException lands in the catch below.
			Class<?> c = Class.forName("org.appcelerator.titanium.TiVerify");
			// getMethod needs a public method with exactly the parameters (byte[], int, int);
			// bytes.getClass() here is byte[].class.
			Method m = c.getMethod("filterDataInRange", new Class[] {bytes.getClass(), int.class, int.class});
			// The Class object is passed as the receiver, which Method.invoke ignores for a static
			// method; a return value that is not a byte[] throws ClassCastException, also caught
			// below.
			result = (byte[]) m.invoke(c, bytes, offset, length);
		} catch (Exception e) {
			// Catching Exception covers reflection failures and anything the invoked method
			// throws, which arrives wrapped in InvocationTargetException; Errors are not caught.
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
		}
		return result;
	}
}
