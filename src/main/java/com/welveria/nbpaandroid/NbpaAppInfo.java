/*
 * Supplies fixed app metadata to the Titanium runtime through the ITiAppInfo interface.
 * NbpaApplication creates one instance in onCreate and assigns it to appInfo before calling
 * postAppInfo. Every getter returns a constant literal, so the values never change at runtime and
 * the class holds no state.
 */
package com.welveria.nbpaandroid;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class NbpaAppInfo implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";

    /**
     * The application argument is accepted but never stored or read.
     */
    public NbpaAppInfo(TiApplication app)
    {
    }

    public String getDeployType() {
        return "production";
    }
    public String getId() {
        return "com.welveria.nbpaandroid";
    }
    public String getName() {
        return "NBPA";
    }
    public String getVersion() {
        return "3.0.6";
    }
    public String getPublisher() {
        return "not specified";
    }
    public String getUrl() {
        return "";
    }
    public String getCopyright() {
        return "not specified";
    }
    public String getDescription() {
        return "";
    }
    public String getIcon() {
        return "appicon.png";
    }
    public boolean isAnalyticsEnabled() {
        return true;
    }
    public String getGUID() {
        return "YOUR_APP_GUID";
    }
    public boolean isFullscreen() {
        return true;
    }

    public String getBuildType() {
    		return "";
    }
}
