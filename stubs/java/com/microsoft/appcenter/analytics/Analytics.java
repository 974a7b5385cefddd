// Stand-in for the analytics SDK's Analytics service (not rebuilt).
package com.microsoft.appcenter.analytics;

public class Analytics {
}
