// Stand-in for the ad and billing SDK's purchase callback (com.dvcd.billing), which cannot be had
// here. Only the SDK calls these; this stand-in never does.
package com.dvcd.billing;

public interface PurchaseListener {
	void addCash(int amount);

	void logPair(int stageNum, int itemCounter);
}
