package sll.city.senlinlu.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands tag/alias requests to JPush; the sequence number identifies the request in JPush's reply.
 */
public class TagAliasOperatorHelper {

    public static final int ACTION_SET = 2;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    private TagAliasOperatorHelper() {
    }

    /**
     * Sets the alias (replacing any earlier one) for an alias request with action ACTION_SET.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean.isAliasAction && tagAliasBean.action == ACTION_SET) {
            JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
        }
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
