/*
 * Calls IAPListener's callbacks directly and checks what the native game receives and what the
 * report prints.
 */
package com.valritro.crazybird.mm2015;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.Purchase;

import org.junit.Test;

public class IAPListenerTest extends StartedGameTest {

	@Test
	public void paidStatusesGiveTheGameOne() {
		IAPListener listener = new IAPListener(activity);
		JniHelper.startPay(6, 5);
		// The return value is dropped because the call is made only to run the queued event; the
		// log keeps every entry, so the final assert still sees this first one.
		gameReceived();
		// 102, 104 and 1001 reach the game as paid (1) and 103 as unpaid (0); each keeps feeId 5
		// from the earlier startPay.
		for (int status : new int[] {102, 104, 1001, 103}) {
			listener.onBillingFinish(status, null);
			gameReceived();
		}

		assertEquals(List.of("payResultNative result=0 feeId=5", "payResultNative result=1 feeId=5",
				"payResultNative result=1 feeId=5", "payResultNative result=1 feeId=5",
				"payResultNative result=0 feeId=5"), gameReceived());
	}

	@Test
	public void theReportNamesTheFieldsThatAreNotBlank() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("LeftDay", "30");
		map.put("OrderId", "o1");
		// A lone space counts as blank, so Paycode is missing from the report below.
		map.put("Paycode", " ");
		map.put("TradeID", "t1");
		map.put("OrderType", "1");
		new IAPListener(activity).onBillingFinish(102, map);

		// The fields come out in a fixed order (LeftDay, OrderId, TradeID, OrderType), whatever
		// order the HashMap holds them in.
		assertEquals("订购结果：订购成功,剩余时间 ： 30,OrderID ： o1,tradeID:t1,ORDERTYPE:1\n", printed.toString());
	}

	@Test
	public void theUnsubscribeReportGivesTheReason() {
		new IAPListener(activity).onUnsubscribeFinish(401);

		// The expected text is built from the stub's own getReason, so the test holds whatever
		// wording that gives.
		assertEquals("退订结果：" + Purchase.getReason(401) + "\n", printed.toString());
	}
}
