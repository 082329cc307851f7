/*
 * A plain carrier from a refresh to NearWifiPresenter.processMessage, which reads every field to
 * build the rows.
 */
package unnamed;

import java.util.List;

/**
 * What one refresh found: the connected network (null when none), the saved networks in range
 * and the other networks in range, whether the phone is rooted and whether WiFi is connected.
 */
public class NearWifiData {
    public NearWifiItem wifiInfoData;
    public List<NearWifiItem> listCanConnect;
    public List<NearWifiItem> listPassConnect;
    public boolean root;
    public boolean connected;
}
