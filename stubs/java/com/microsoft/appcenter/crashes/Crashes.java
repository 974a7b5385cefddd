// Stand-in for the analytics SDK's Crashes service (not rebuilt).
package com.microsoft.appcenter.crashes;

public class Crashes {
}
