/*
 * Implemented by NearWifiFragment, which NearWifiPresenter stores as its view and calls through.
 */
package unnamed;

/**
 * What NearWifiPresenter asks of the nearby WiFi page.
 */
public interface NearWifiView {
    void connectWifi(String ssid, String password);

    void markDirty();
}
