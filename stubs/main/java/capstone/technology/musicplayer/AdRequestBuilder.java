package capstone.technology.musicplayer;

import android.util.Log;

/**
 * Stand-in for an ad network's request builder (its SDK is not in the first commit and not
 * served; nothing goes to a network): one shared builder, and load() logs the request.
 */
class AdRequestBuilder {
    private static final AdRequestBuilder instance = new AdRequestBuilder();
    private String placement;
    private int bidFloor;
    private int adType;
    private int timeout;

    static AdRequestBuilder getInstance() {
        return instance;
    }

    void setPlacement(String placement) {
        this.placement = placement;
    }

    void setBidFloor(int bidFloor) {
        this.bidFloor = bidFloor;
    }

    void setAdType(int adType) {
        this.adType = adType;
    }

    void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    void load() {
        Log.i("AdRequestBuilder", "ad request: placement " + placement + ", bid floor " + bidFloor
                + ", ad type " + adType + ", timeout " + timeout + " ms");
    }
}
