/*
 * Renders a list of related-data sections as cards, followed by an optional footer. For each card,
 * onBindViewHolder builds the header from the section's label and count. It then inflates one row
 * view per table row into the card's row container, showing the row's non-empty fields joined by
 * rowText. Clicks go out through OnClickListener with the card position and, for row actions, the
 * row index. setNewData and the footer methods replace state and refresh the whole list.
 */
package com.braralin.supplychain3.mvp_body.crmcustinfo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One card per related-data section (label and count, "view all" and "add"), listing the section's rows.
 * A sales-stage row ("CustStage") offers submit while its status is N or I and approve while it is S.
 * A footer view, when set, follows the last card.
 */
public class CRMCustInfoAboutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * position is the card index in the data list; p is the row index within that card's TableName
     * list.
     */
    public interface OnClickListener {
        void onLook(int position);

        void onAdd(int position);

        void onItemClick(int position, int p);

        void onBizSubmit(int position, int p);

        void onBizApprove(int position, int p);
    }

    /**
     * Cards use view type 0; only the slot just past the last card uses this type.
     */
    private static final int TYPE_FOOTER = 1;
    private final Context mContext;
    private final OnClickListener mListener;
    /**
     * Never null, because both the constructor and setNewData substitute an empty list for null.
     */
    private List<CRMCustInfoBean.AboutDataBean> mData;
    /**
     * A single view reused as the footer; null means the list has no footer item.
     */
    private View mFooter;

    /**
     * The listener is called without a null check, so it must be non-null by the time any click
     * happens.
     */
    public CRMCustInfoAboutAdapter(Context context, int type, String tab, List<CRMCustInfoBean.AboutDataBean> data, OnClickListener listener) {
        mContext = context;
        mData = data == null ? new ArrayList<CRMCustInfoBean.AboutDataBean>() : data;
        mListener = listener;
    }

    public void setNewData(List<CRMCustInfoBean.AboutDataBean> data) {
        mData = data == null ? new ArrayList<CRMCustInfoBean.AboutDataBean>() : data;
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier footer rather than adding a second one, then rebinds the whole list.
     */
    public void addFooterView(View footer) {
        mFooter = footer;
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        mFooter = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 3 sections with a footer give 4 items, and the last one is the footer.
        return mData.size() + (mFooter == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // position equals size only at the footer slot; without a footer, the last position is
        // size - 1.
        return position == mData.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = viewType == TYPE_FOOTER ? mFooter : LayoutInflater.from(mContext).inflate(R.layout.item_crm_cust_info_about, parent, false);
        // After a full refresh the same footer view can be requested while it is still attached to
        // an old parent. A View can have only one parent, so it is detached first.
        if (viewType == TYPE_FOOTER && v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
        return new RecyclerView.ViewHolder(v) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer is a ready-made view and needs no binding.
        if (getItemViewType(position) == TYPE_FOOTER) return;
        // Captured by the listeners. Each rebind installs new listeners, so a recycled holder
        // always reports its current position.
        final int pos = position;
        CRMCustInfoBean.AboutDataBean item = mData.get(position);
        View v = holder.itemView;
        List<CRMCustInfoBean.AboutDataBean.TableNameBean> rows = item.getTableName();
        // LabelQty is used when it is not empty; otherwise the count is the size of the row list,
        // or 0 when that list is null. For example, LabelName "Name" with LabelQty null and 2 rows
        // shows "Name(2)".
        String qty = TextUtils.isEmpty(item.getLabelQty()) ? String.valueOf(rows == null ? 0 : rows.size()) : item.getLabelQty();
        ((TextView) v.findViewById(R.id.tv_name)).setText(item.getLabelName() + "(" + qty + ")");
        v.findViewById(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onLook(pos);
            }
        });
        v.findViewById(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onAdd(pos);
            }
        });
        LinearLayout ll = v.findViewById(R.id.ll_rows);
        // A recycled holder still contains the previous card's rows, so they are removed before
        // new ones are added. When the row list is null, the card is left without rows.
        ll.removeAllViews();
        if (rows == null) return;
        for (int i = 0; i < rows.size(); i++) {
            final int p = i;
            CRMCustInfoBean.AboutDataBean.TableNameBean row = rows.get(i);
            View r = LayoutInflater.from(mContext).inflate(R.layout.item_crm_cust_info_about_row, ll, false);
            ((TextView) r.findViewById(R.id.tv_content)).setText(rowText(row));
            r.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(pos, p);
                }
            });
            // Evaluated for each row, although it depends only on the section.
            boolean stage = "CustStage".equals(item.getOrderType());
            Button submit = r.findViewById(R.id.btn_submit), approve = r.findViewById(R.id.btn_approve);
            submit.setVisibility(stage && ("N".equals(row.getStatus()) || "I".equals(row.getStatus())) ? View.VISIBLE : View.GONE);
            approve.setVisibility(stage && "S".equals(row.getStatus()) ? View.VISIBLE : View.GONE);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onBizSubmit(pos, p);
                }
            });
            approve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onBizApprove(pos, p);
                }
            });
            ll.addView(r);
        }
    }

    /**
     * Joins the non-empty values in a fixed order (stage, link man, mobile, number, remark,
     * formatted create time), separated by two spaces with none in front. For example, stage "A",
     * link man null and mobile "123", with no other value non-empty, gives "A  123".
     */
    private static String rowText(CRMCustInfoBean.AboutDataBean.TableNameBean row) {
        StringBuilder sb = new StringBuilder();
        for (String s : new String[]{row.getStage_name(), row.getLink_man(), row.getMobile(), row.getTrans_no(), row.getRemark(),
                DateUtil.getFormatDate(row.getCreate_time(), "")}) {
            if (!TextUtils.isEmpty(s)) sb.append(sb.length() == 0 ? "" : "  ").append(s);
        }
        return sb.toString();
    }
}
