/*
 * Gathers the comment-prompt state from AppSettings into a map of string values for
 * CommentStateCallback, which reads the same three keys back by their exact spelling.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

class CommentStateCallable implements DataProvider {
    final CommentConfigPresenter presenter;

    CommentStateCallable(CommentConfigPresenter commentConfigPresenter) {
        presenter = commentConfigPresenter;
    }

    @Override
    public Object load() {
        return fetch();
    }

    public Map<String, String> fetch() {
        Map<String, String> result = new HashMap<>();
        // This flag is true whenever password success is recorded; otherwise it follows whether a
        // free network is connected.
        result.put("NEED_SET_COMMENT_DIALOG_FLAG", String.valueOf(!AppSettings.isPwdSucceed() ? AppSettings.isFreeWifiConnected() : true));
        result.put("HAS_COMMMENTED", String.valueOf(AppSettings.hasCommented()));
        result.put("LAST_SHOW_TIM", String.valueOf(AppSettings.getLastShowTime()));
        return result;
    }
}
