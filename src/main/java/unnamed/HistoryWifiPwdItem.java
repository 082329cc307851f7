/*
 * A plain holder with public fields and no logic; the list code reads and writes the fields
 * directly.
 */
package unnamed;

/**
 * A row of the saved-password list. resId 0 shows the password, 1 the not-supported text, 2 the
 * hidden-password hint; visible is the row's expanded state.
 */
public class HistoryWifiPwdItem {
    public String ssid;
    public String password;
    public int type;
    public int resId;
    public boolean visible;
}
