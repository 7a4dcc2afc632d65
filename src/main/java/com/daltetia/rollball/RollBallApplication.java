/*
 * Application entry that hands itself to the shared WBServiceProvider as soon as the platform
 * creates it.
 */
package com.daltetia.rollball;

import android.app.Application;

import com.daltetia.rollball.wb.WBServiceProvider;

public class RollBallApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		WBServiceProvider.GetInstance().OnApplicationCreate(this);
	}
}
