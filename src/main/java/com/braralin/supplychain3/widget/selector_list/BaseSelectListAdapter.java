/*
 * Adapter base that keeps the user's picks in a map keyed by bean id and toggles them on tap,
 * clearing earlier picks first in single-choice mode.
 */
package com.braralin.supplychain3.widget.selector_list;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.bean.DeepSelectorBean;

import java.util.TreeMap;

public abstract class BaseSelectListAdapter<T extends DeepSelectorBean> extends BaseQuickAdapter<DeepSelectorBean, BaseViewHolder> {
    protected int mShowMode;

    /**
     * Being a TreeMap, its values iterate sorted by id; the activity reads and fills this same
     * instance, and setChooseMap replaces it wholesale.
     */
    TreeMap<String, Object> chooseMap = new TreeMap<>();

    public BaseSelectListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * 设置显示模式，单选或多选
     *
     * @param showMode
     */
    public void setShowMode(int showMode) {
        this.mShowMode = showMode;
    }

    public TreeMap<String, Object> getChooseMap() {
        return chooseMap;
    }

    public void setChooseMap(TreeMap<String, Object> chooseMap) {
        this.chooseMap = chooseMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeepSelectorBean item) {
        // The unchecked cast relies on the rows only ever holding T.
        onConvert(helper, (T) item);
    }

    protected abstract void onConvert(BaseViewHolder helper, T item);

    /**
     * 单、多选动作
     *
     * @param bean
     */
    public void chooseAction(DeepSelectorBean bean) {
        // Example: in mode 1 with {A} chosen, tapping B clears A and stores B, and tapping B again
        // empties the map; in other modes taps just add or remove. A null id makes containsKey
        // throw, and the catch prints it with the map unchanged.
        try {
            String id = bean.getDeepSelectorId();
            if (chooseMap.containsKey(id)) {
                chooseMap.remove(id);
            } else {
                if (1 == mShowMode) { // 单选 前面的清空
                    if (chooseMap.size() > 0) {
                        chooseMap.clear();
                    }
                }
                chooseMap.put(id, bean);
            }
            // Rebinds every row so each can reflect the new choices.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
