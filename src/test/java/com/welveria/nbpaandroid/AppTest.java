/*
 * Starts the app under Robolectric and checks what its startup and launcher activity did, mostly
 * through the INFO lines they write to android.util.Log. Creating the application must log the app
 * info, register two external modules, init the runtime, set the stylesheet and add both custom
 * modules, in exactly that order. Launching the activity that resolves for MAIN/LAUNCHER must pass
 * app.js to the runtime. The remaining tests read assets through AssetCryptImpl and inspect the
 * permissions the package declares and requests.
 */
package com.welveria.nbpaandroid;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The jobs of JOBS.md, run on the app as Robolectric starts it from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	/**
	 * Keeps only INFO entries, as "tag: msg", in the order ShadowLog recorded them, so tests can
	 * compare whole startup sequences.
	 */
	private static List<String> infoLogs()
	{
		List<String> logs = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.type == android.util.Log.INFO) {
				logs.add(item.tag + ": " + item.msg);
			}
		}
		return logs;
	}

	@Test
	public void startRegistersModulesAndInitsRuntime()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof NbpaApplication);
		// This is whole-list equality, so reordering startup steps or adding any INFO log during
		// application creation fails it.
		assertEquals(Arrays.asList(
			"TiApplication: App info: com.welveria.nbpaandroid 3.0.6 (production)",
			"V8Runtime: External module ti.styledlabel: ti.styledlabel.StyledlabelBootstrap",
			"V8Runtime: External module eu.rebelcorp.parse: eu.rebelcorp.parse.ParseBootstrap",
			"KrollRuntime: Initialised V8Runtime for com.welveria.nbpaandroid",
			"TiApplication: Stylesheet: ApplicationStylesheet",
			"KrollModule: Custom module ti.styledlabel (styledlabel 2.0.2)",
			"ParseModule: onAppCreate for com.welveria.nbpaandroid; Parse backend not reached",
			"KrollModule: Custom module eu.rebelcorp.parse (Parse 0.6)"), infoLogs());
		// Reads through whatever AssetCrypt the app installed at startup, and the 4496 here must
		// agree with the length logged in the launcher test.
		assertEquals(4496, KrollAssetHelper.readAsset("app.js").length());
	}

	@Test
	public void launcherActivityHandsAppJsToRuntime()
	{
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		assertEquals(NbpaActivity.class.getName(), app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
		// setup() drives onCreate, which reads app.js and hands it to the runtime, producing the
		// log line checked next.
		Robolectric.buildActivity(NbpaActivity.class, launch).setup();
		assertTrue(infoLogs().contains("V8Runtime: Handed app.js (4496 chars); no script engine here, not run"));
	}

	@Test
	public void appInfoIdIsPackageAndPermissionPrefix()
	{
		assertTrue(TiApplication.getInstance().getAppInfo() instanceof NbpaAppInfo);
		String id = TiApplication.getInstance().getAppInfo().getId();
		assertEquals(RuntimeEnvironment.getApplication().getPackageName(), id);
		// Both the app's Manifest class and the ti.modules.titanium.ui one must put C2D_MESSAGE
		// under the app id's ".permission." prefix.
		assertTrue(Manifest.permission.C2D_MESSAGE.startsWith(id + ".permission."));
		assertTrue(ti.modules.titanium.ui.Manifest.permission.C2D_MESSAGE.startsWith(id + ".permission."));
	}

	@Test
	public void readAssetGivesTableRangesOnly()
	{
		AssetCryptImpl crypt = new AssetCryptImpl();
		assertEquals(4688, crypt.readAsset("alloy/CFG.js").length());
		assertEquals(4496, crypt.readAsset("app.js").length());
		assertEquals(28768, crypt.readAsset("alloy/controllers/screens/login.js").length());
		assertEquals(176, crypt.readAsset("_app_props_.json").length());
		// Paths not in the table give null rather than throwing, and a leading slash is not
		// stripped, so "/app.js" misses as well.
		assertNull(crypt.readAsset("missing.js"));
		assertNull(crypt.readAsset("/app.js"));
	}

	@Test
	public void manifestDeclaresAndUsesC2dMessage() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
		// The app must declare exactly one permission, signature-protected, and also request that
		// same permission itself.
		assertEquals(Manifest.permission.C2D_MESSAGE, ti.modules.titanium.ui.Manifest.permission.C2D_MESSAGE);
		assertEquals(1, info.permissions.length);
		assertEquals(Manifest.permission.C2D_MESSAGE, info.permissions[0].name);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.permissions[0].getProtection());
		assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
	}
}
