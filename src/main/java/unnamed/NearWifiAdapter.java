/*
 * Feeds the nearby WiFi list from two parallel lists, items and viewTypes, which setItems replaces
 * together: row n is items[n], drawn with type viewTypes[n]. getView builds a holder only when no
 * recycled view is offered, and later finds it again through the view's tag to bind the row. The
 * constructor links the presenter both ways, so the presenter can read and replace these rows.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alvorio.wifipassword.modulemain.fragment.MainFragment;
import com.alvorio.wifipassword.modulemain.fragment.NearWifiFragment;
import com.alvorio.wifipassword.modulemain.holder.MoreFreeWifiHolder;
import com.alvorio.wifipassword.modulemain.holder.NoConnetedWifiHolder;
import com.alvorio.wifipassword.modulemain.holder.OtherFreeWifiHolder;
import com.alvorio.wifipassword.modulemain.holder.PasswardInvisiableHolder;
import com.alvorio.wifipassword.modulemain.holder.PasswardVisiableHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The nearby WiFi rows. View types: 0 password shown, 1 password hidden, 2 header, 3 free WiFi,
 * 4 split, 5 more free WiFi.
 */
public class NearWifiAdapter extends BaseAdapter {
    public NearWifiPresenter callback;
    /**
     * The page's MainFragment, whose rooted flag the rows read.
     */
    public MainFragment fragment;
    /**
     * Size in pixels of a row's connecting progress bar.
     */
    public int loadingSize;
    private Context context;
    private List<NearWifiItem> items = new ArrayList<>();
    /**
     * Must stay the same length as items, because getItemViewType indexes it by the same position.
     */
    private List<Integer> viewTypes = new ArrayList<>();

    public NearWifiAdapter(NearWifiFragment nearWifiFragment, NearWifiPresenter callback) {
        this.callback = callback;
        this.fragment = (MainFragment) nearWifiFragment.getParentFragment();
        this.context = nearWifiFragment.getActivity();
        // 24 dp in pixels, truncated by the cast: density 2.0 gives 48, 1.5 gives 36 and 2.625
        // gives 63.
        this.loadingSize = (int) (24 * context.getResources().getDisplayMetrics().density);
        callback.adapter = this;
    }

    public List<NearWifiItem> getItems() {
        return items;
    }

    /**
     * Callers must pass lists of equal length. The lists are kept, not copied, so later changes to
     * them show at the next redraw.
     */
    public void setItems(List<NearWifiItem> items, List<Integer> viewTypes) {
        this.items = items;
        this.viewTypes = viewTypes;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypes.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        // ListView offers only a recycled view from a row of the same type, so its tag already
        // holds the right holder and only binding is needed.
        if (convertView == null) {
            BaseHolder holder;
            switch (viewType) {
                case 0:
                    holder = new PasswardVisiableHolder(this);
                    break;
                case 1:
                    holder = new PasswardInvisiableHolder(this);
                    break;
                case 2:
                    holder = new NoConnetedWifiHolder();
                    break;
                case 3:
                    holder = new OtherFreeWifiHolder(this);
                    break;
                case 4:
                    holder = new SplitItemViewHolder();
                    break;
                default:
                    holder = new MoreFreeWifiHolder(this);
                    break;
            }
            // The casts below read the holder back from the view's tag, so the view createView
            // returns must carry it there.
            convertView = holder.createView(context, parent);
        }
        NearWifiItem item = items.get(position);
        // Split and footer rows (4 and 5) carry no data, so their holders are never bound. The
        // header row uses bindData instead of bind.
        switch (viewType) {
            case 0:
                ((PasswardVisiableHolder) convertView.getTag()).bind(item);
                break;
            case 1:
                ((PasswardInvisiableHolder) convertView.getTag()).bind(item);
                break;
            case 2:
                ((NoConnetedWifiHolder) convertView.getTag()).bindData(item);
                break;
            case 3:
                ((OtherFreeWifiHolder) convertView.getTag()).bind(item);
                break;
        }
        return convertView;
    }
}
