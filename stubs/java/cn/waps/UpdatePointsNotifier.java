// Stand-in for the ad and points-wall SDK's points callback (the SDK is not served by any registry).
package cn.waps;

public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int points);

	void getUpdatePointsFailed(String error);
}
