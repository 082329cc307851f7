/*
 * Binds the item_split layout as a list row that has no views to set up.
 */
package unnamed;

import com.alvorio.wifipassword.R;

public class SplitItemViewHolder extends BaseHolder {

    @Override
    protected int getLayoutId() {
        return R.layout.item_split;
    }

    @Override
    protected void initViews() {
        // do nothing
    }
}
