/*
 * Plain mutable record of one saved network; the password is left null when none is known.
 */
package unnamed;

/**
 * A network saved in the supplicant file. type is 1 open, 2 WPA-PSK, 3 other (EAP, ...), 4 WEP.
 */
public class WifiInfoItem {
    public String ssid;
    public String password;
    public int type;
}
