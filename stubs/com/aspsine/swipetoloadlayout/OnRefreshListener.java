// Stand-in for SwipeToLoadLayout's refresh listener (the library is an AAR not to be had here).
package unnamed;

public interface RefreshListener {
    void onRefresh();
}
