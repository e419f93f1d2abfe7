/*
 * Starts the native game: loads the cocos2dcpp library before any instance exists, shows its GL
 * view, then hands the activity to JniHelper.
 */
package com.valritro.crazybird.mm2015;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Activity {

	static {
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new Cocos2dxGLSurfaceView(this));
		JniHelper.setActivity(this);
	}
}
