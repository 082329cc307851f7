package unnamed;

import com.alvorio.wifipassword.R;

/**
 * A static divider row: it inflates item_split and binds no data.
 */
public class SplitItemViewHolder extends BaseViewHolder {

    @Override
    protected int getLayoutResId() {
        return R.layout.item_split;
    }

    @Override
    protected void onSetup() {
        // do nothing
    }
}
