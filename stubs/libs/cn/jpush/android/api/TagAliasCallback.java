// Stand-in for the JPush Android SDK's TagAliasCallback (cn.jpush.android.api).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
