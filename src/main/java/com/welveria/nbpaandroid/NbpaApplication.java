/*
 * Boots the application process in onCreate. It records app metadata, installs the asset crypt
 * helper, and registers two external modules on a V8Runtime before handing that runtime to
 * KrollRuntime.init. It then sets the stylesheet and calls the base postOnCreate hook. After that
 * it initializes the Parse module and registers descriptive info for both modules.
 */
package com.welveria.nbpaandroid;

import eu.rebelcorp.parse.ParseBootstrap;
import eu.rebelcorp.parse.ParseModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.styledlabel.StyledlabelBootstrap;

public final class NbpaApplication extends TiApplication
{

	static final private String TAG = "NbpaApplication";

	@Override
	public void onCreate()
	{
		super.onCreate();
		
		appInfo = new NbpaAppInfo(this);
        
		postAppInfo();
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime v8Runtime =new V8Runtime();
		// Each module id is paired with the bootstrap class the runtime uses to load that module's
		// bindings.
		v8Runtime.addExternalModule("ti.styledlabel" ,StyledlabelBootstrap.class);
		v8Runtime.addExternalModule("eu.rebelcorp.parse" ,ParseBootstrap.class);
		KrollRuntime.init(this,v8Runtime);
		stylesheet = new ApplicationStylesheet();
		
		postOnCreate();
		// This info only describes the module and registers it with KrollModule.
		KrollModuleInfo styledlabelModInfo = new KrollModuleInfo("styledlabel","ti.styledlabel","e0405808-ee07-4d00-8207-19b211dadceb","2.0.2","Gives you the power of HTML and CSS without the weight of a WebView.","Jordan Vale","Appcelerator Commercial License","Copyright (c) 2010-2013 by Appcelerator, Inc.");
		KrollModule.addCustomModuleInfo(styledlabelModInfo);
		ParseModule.onAppCreate( this );
		KrollModuleInfo parseModInfo = new KrollModuleInfo("Parse","eu.rebelcorp.parse","39f0181f-c7e5-4665-a87f-4a06e4f41f9f","0.6","Titanium module wrapping the Parse Android SDK.","Alex Marlow","MIT","Copyright (c) 2014 by Example Studio");
		KrollModule.addCustomModuleInfo(parseModInfo);
		
	}
	
	/**
	 * The empty body replaces the base implementation without calling super, so no custom-module
	 * check runs here.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {  }

}
