/*
 * Checks that a purchase started with JniHelper.startPay reaches the native game as result 0 with
 * its feeId, and which paycode is ordered for a feeId inside and outside the list.
 */
package com.valritro.crazybird.mm2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class AppActivityTest extends StartedGameTest {

	@Test
	public void buyingAnItemReachesTheGameUnpaid() {
		JniHelper.startPay(6, 3);

		assertEquals(List.of("payResultNative result=0 feeId=3"), gameReceived());
		assertTrue(printed.toString().contains(",Paycode:YOUR_PAYCODE_03"));
	}

	@Test
	public void aFeeIdOutsideTheListOrdersAnEmptyPaycode() {
		JniHelper.startPay(6, 14);

		assertEquals(List.of("payResultNative result=0 feeId=14"), gameReceived());
		// The report leaves out blank fields, so an empty paycode prints no Paycode entry.
		assertFalse(printed.toString().contains("Paycode"));
	}
}
