/*
 * Checks JniHelper's device queries against Robolectric's shadow services: telephony ids, the
 * Android id, the manifest version and the active network's state.
 */
package com.valritro.crazybird.mm2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

public class JniHelperTest extends StartedGameTest {

	@Test
	public void telephonyIdsAreGivenOrEmpty() {
		// No ids have been set on the shadow yet, and both getters then give the empty string
		// rather than null.
		assertEquals("", JniHelper.getIMEI());
		assertEquals("", JniHelper.getIMSI());

		TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephony).setDeviceId("860000000000001");
		shadowOf(telephony).setSubscriberId("460000000000001");

		assertEquals("860000000000001", JniHelper.getIMEI());
		assertEquals("460000000000001", JniHelper.getIMSI());
	}

	@Test
	public void appFactsComeFromTheDeviceAndManifest() {
		// The value stored under android_id is what getAndId is expected to return.
		Settings.System.putString(activity.getContentResolver(), "android_id", "a1b2c3");

		assertEquals("a1b2c3", JniHelper.getAndId());
		// 1.0 is the version the test build's manifest gives.
		assertEquals("1.0", JniHelper.getVer());
	}

	@Test
	public void theNetworkIsConnectedOnlyWhenAvailable() {
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi network must give true.
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(JniHelper.isNetConnected());

		// An active network that is present but not connected must give false.
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
		assertFalse(JniHelper.isNetConnected());

		// With no active network at all, isNetConnected must still answer false and not fail.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertFalse(JniHelper.isNetConnected());
	}
}
