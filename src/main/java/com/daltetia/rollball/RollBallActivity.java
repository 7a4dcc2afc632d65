/*
 * Forwards each Unity activity lifecycle event to VigameLoader and, on creation, hands the
 * activity to the WBServiceProvider singleton so native pay, ad and stats callbacks can reach
 * Unity.
 */
package com.daltetia.rollball;

import android.content.Intent;
import android.os.Bundle;

import com.daltetia.minigame.common.Debug;
import com.daltetia.rollball.wb.WBServiceProvider;
import com.libVigame.VigameLoader;
import com.unity3d.player.UnityPlayerActivity;

public class RollBallActivity extends UnityPlayerActivity {


	@Override
    protected void onCreate (Bundle savedInstanceState)
	{

		Debug.Log("RollBallActivity onCreate");
		super.onCreate(savedInstanceState);
		//wb sdk life function
		VigameLoader.a(this);
		
		// Called after super.onCreate, so the Unity player already exists when the provider
		// registers callbacks that message it.
		WBServiceProvider.GetInstance().OnActivityStart(this);
		
    }

	@Override
	protected void onDestroy() {
		// In every override here except onCreate, the VigameLoader hook runs before the superclass
		// call; in onCreate the activity is created first.
		VigameLoader.d(this);
		
        super.onDestroy();
	}

	@Override
	protected void onPause() {
		VigameLoader.c(this);

		super.onPause();
	}

	@Override
	protected void onResume() {
		VigameLoader.b(this);

		super.onResume();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        VigameLoader.a(this, requestCode, resultCode, data);
        
        super.onActivityResult(requestCode, resultCode, data);
    }
	
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}
	
	protected void onRestart() {
		VigameLoader.f(this);
		
		super.onRestart();
	}
	
	public void onWindowFocusChanged(boolean hasFocus) {
        VigameLoader.a(this, hasFocus);
        
        super.onWindowFocusChanged(hasFocus);
    }
}
