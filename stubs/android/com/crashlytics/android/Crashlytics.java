// Stand-in for Crashlytics: no crash reporting service here; crashes go only to the log as usual.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
