/*
 * Renders a mixed list of selector rows for a two-level picker and tracks which entries are
 * chosen. Rows are split by item type: types 0 and 1 go to the subclass binders for the first and
 * second list, type 2 is an "all" row whose mark follows the bean's all-select flag, and type 3 is
 * an expand row showing a name. Chosen entries live in chooseMap, keyed by selector id, and
 * convert reads it to tell bindList2View whether a row is selected. chooseAction and
 * chooseAllAction change the map, and in mode 2 updateAllSelectStatus then refreshes the flags on
 * type 2 rows.
 */
package com.braralin.supplychain3.widget.deepview;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.DeepSelectorBean;
import com.braralin.supplychain3.utils.StringUtil;

import java.util.List;
import java.util.TreeMap;

public abstract class BaseDSListAdapter<T, K extends DeepSelectorBean> extends BaseMultiItemQuickAdapter<DeepSelectorBean, BaseViewHolder> {
    /**
     * Set through setShowMode. chooseAction treats 2 as multi-select and 1 as single-select; with
     * any other value a click on an unchosen entry changes nothing.
     */
    protected int mShowMode;
    /**
     * TreeMap keeps keys sorted, so values come out in id order. setChooseMap swaps in the
     * caller's instance, so the map is shared with whoever passed it.
     */
    TreeMap<String, Object> chooseMap = new TreeMap<>();

    /**
     * Registers the four view types that convert dispatches on. The first two layouts come from
     * the subclass; the select-all and expand rows use fixed layouts.
     */
    public BaseDSListAdapter(List<DeepSelectorBean> data, int layoutList1Id, int layoutList2Id) {
        super(data);
        addItemType(0, layoutList1Id);
        addItemType(1, layoutList2Id);
        addItemType(2, R.layout.item_select_dept_view_select);
        addItemType(3, R.layout.item_select_dept_view_expand);
    }

    public TreeMap<String, Object> getChooseMap() {
        return chooseMap;
    }

    public void setChooseMap(TreeMap<String, Object> chooseMap) {
        this.chooseMap = chooseMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeepSelectorBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                bindList1View(helper, (T) item);
                break;
            case 1:
                // Only type 1 rows get a selected flag. The lookup uses the same null-to-string id
                // that chooseAction stores.
                boolean isSelect = chooseMap.containsKey(StringUtil.ifNullToStr(item.getDeepSelectorId()));
                bindList2View(helper, (K) item, isSelect);
                break;
            case 2:
                bindSelectAllView(helper, item);
                break;
            case 3:
                bindSelectExpandView(helper, item);
                break;
            default:
                break;
        }
    }

    private void bindSelectExpandView(BaseViewHolder helper, DeepSelectorBean item) {
        helper.setText(R.id.tv_name, item.get_Name());
    }

    private void bindSelectAllView(BaseViewHolder helper, DeepSelectorBean item) {
        // In every mode but 2, the row gets the fixed label and its mark is hidden. The image is
        // still set below, so in mode 2 the mark reflects the bean's all-select flag.
        if (mShowMode != 2) {
            helper.setText(R.id.tv_menuType, "全部");
            helper.setVisible(R.id.iv_mark, false);
        }
        helper.setImageResource(R.id.iv_mark, item.is_all_select() ? R.drawable.ic_marked : R.drawable.ic_mark);
    }

    protected abstract void bindList1View(BaseViewHolder helper, T item);

    protected abstract void bindList2View(BaseViewHolder helper, K item, boolean isSelect);

    // 处理单/多 点击
    public void chooseAction(DeepSelectorBean bean, List<DeepSelectorBean> currentDataList) {
        // Toggles the entry. An already chosen id is removed, and in mode 2 the all rows are
        // cleared. Otherwise mode 2 adds the id and recomputes the all flag, while mode 1 empties
        // the map first so at most one entry stays; choosing B while A is held leaves only B.
        String user_id = StringUtil.ifNullToStr(bean.getDeepSelectorId());
        if (chooseMap.containsKey(user_id)) {//已经有了，删除移除
            chooseMap.remove(user_id);
            updateAllSelectStatus(false, currentDataList);
        } else {
            if (2 == mShowMode) {//不存在则加入
                chooseMap.put(user_id, bean);
                updateAllSelectStatus(true, currentDataList);
            } else if (1 == mShowMode) {
                if (chooseMap.size() > 0) chooseMap.clear();
                chooseMap.put(user_id, bean);
            }
        }
    }

    /**
     * Returns false at the first type 1 row whose id is missing from chooseMap. Other row types
     * are skipped, so an empty list, or one with no type 1 rows, yields true.
     */
    public boolean isAllSelect(List<DeepSelectorBean> list) {
        for (DeepSelectorBean bean : list) {
            if ((1 == bean.getItemType())
                    & !chooseMap.containsKey(StringUtil.ifNullToStr(bean.getDeepSelectorId()))) {//没有全部选择
                return false;
            }
        }
        return true;
    }

    // 更新是否为全选状态
    public void updateAllSelectStatus(boolean choose, List<DeepSelectorBean> list) {
        // Only multi-select mode keeps an all flag. With choose false the flag goes straight to
        // false, since one entry was just removed; with true it is recomputed from the list. Every
        // type 2 row gets the same value.
        if (2 == mShowMode) {
            /** 当是选择时，同时判断是否所有列表是否都选中，
             * 当不是选择时，直接置为非选
             */
            boolean temp = choose;
            if (choose) {
                temp = isAllSelect(list);
            }
            for (DeepSelectorBean deepSelectorBean : list) {
                if (2 == deepSelectorBean.getItemType()) {
                    deepSelectorBean.set_is_all_select(temp);
                }
            }
        }
    }

    // 全选或反选
    public void chooseAllAction(boolean on, DeepSelectorBean bean) {
        // Unlike chooseAction, the id is not passed through ifNullToStr here. Null or empty ids
        // are skipped, and no all-select flag is touched.
        String user_id = bean.getDeepSelectorId();
        if (on) {//全部选择
            if (!TextUtils.isEmpty(user_id)) {
                chooseMap.put(user_id, bean);
            }
        } else {//取消全部选择
            if (!TextUtils.isEmpty(user_id)) {
                chooseMap.remove(user_id);
            }
        }
    }

    // 设置选择模式
    public void setShowMode(int mode) {
        mShowMode = mode;
    }
}
