/*
 * A mutable row record shared by the presenter, which fills it and updates status and selected,
 * and by the row holders, which receive it in bind. The header, split and footer rows reuse this
 * class.
 */
package unnamed;

/**
 * One row of the nearby WiFi list. For a network row type is 1 (needs a password the app does not
 * know), 2 (saved, password known: bssid holds it), 3 (saved, password not supported: bssid holds
 * the notice), 4 (saved, password hidden without root) or 5 (open, free to connect); status is 1
 * (connect offered), 2 (connecting) or 3 (connected). For the header row type is 1 or 5 (no root),
 * 4 (root refused) or 6 (not connected), ssid the title and bssid the hint.
 */
public class NearWifiItem {
    public String ssid;
    public String bssid;
    public int type;
    public int level;
    public int status;
    public boolean selected;
}
