/*
 * Adapts a list of SaleSendBean items to a RecyclerView of sale lines, each with a delete button.
 * The adapter keeps the caller's list object itself, so getDataList, addAll and the caller all
 * read and change the same list. Each row shows a 1-based index, the quantity, description and
 * specification, the amount, and a highlight when the bean is selected. Row and delete clicks are
 * passed out through the ClickListener installed with setClickListener.
 */
package com.braralin.supplychain3.collector.shipper;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.List;

public class SaleSendAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list, not a copy; getItemCount and onBindViewHolder read it directly, so
     * changes show once the adapter is notified.
     */
    private List<SaleSendBean> list;
    private static final int TYPE_HEADER = 0; //头布局
    private static final int TYPE_BODY = 1; //中间布局
    /**
     * Set through setClickListener; the row listeners call it without a null check, so it must be
     * set before the first click.
     */
    private ClickListener clickListener;

    /**
     * Returns the live list, so removing items from it changes what the adapter shows after a
     * notify call.
     */
    public List<SaleSendBean> getDataList(){
        return list;
    }
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public SaleSendAdapter(List<SaleSendBean> list) {
        this.list = list;
    }

    /**
     * Every position reports TYPE_BODY, so onCreateViewHolder builds a Holder from the body layout
     * for each row.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_BODY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; passing the parent
        // still lets the layout params from the XML apply.
        View body = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_salesent_list, parent, false);
        return new Holder(body);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vholder, final int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            HeadViewHolder headViewHolder = ((HeadViewHolder) vholder);
            headViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.clickHeadView(v);
                }
            });
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if(!TextUtils.isEmpty(editable.toString())){
                        clickListener.resultEdt(editable.toString());
                    }

                }
            };
            headViewHolder.edt_combcode.addTextChangedListener(watcher);
            headViewHolder.edt_combcode.setTag(watcher);

        } else {
            // Body rows index the list by adapter position directly, position 0 being the first
            // bean.
            SaleSendBean saleSendBean = list.get(position);
            final Holder holder = (Holder) vholder;
            // Shows a 1-based index: position 0 displays 1, position 4 displays 5.
            holder.tv_id.setText(String.valueOf(position+1));
            holder.tv_numb.setText(CommonUtil.getStringToDAF(saleSendBean.getQuantity()));
            StringBuffer sbff = new StringBuffer();
            // Description and specification are joined with " / ", so a bean with description A
            // and specification B shows "A / B".
            sbff.append(saleSendBean.getDescription()).append(" / ").append(saleSendBean.getSpecification());
            holder.tv_name.setText(sbff.toString());
            holder.tv_price.setText(CommonUtil.getStringToDAF(saleSendBean.getAmount()));
            // Both branches set a color because a recycled holder keeps the background of the row
            // it showed before.
            if (saleSendBean.isSelected()){
                holder.lly_content.setBackgroundColor(Color.parseColor("#99eb512b"));
            }else {
                holder.lly_content.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            // Delete passes the holder rather than a position, so the listener can ask the holder
            // for its current position.
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.clickDelete(holder);
                }
            });
            holder.lly_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound, so the listener gets the value
                    // from this holder's last bind.
                    clickListener.clickBodyView(holder.lly_content,position);
                }
            });
        }
    }

    private void substringDataText(String dataText, TextView textView) {
        if (!TextUtils.isEmpty(dataText)) {
            if (dataText.length() > 20) {
                textView.setText(dataText.substring(0, 20) + "...");
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Appends to the shared list without any notify call; the caller must notify the adapter
     * before the new rows appear.
     */
    public void addAll(List<SaleSendBean> dataList) {
        list.addAll(dataList);
    }


    class HeadViewHolder extends RecyclerView.ViewHolder {
        public EditText edt_hubcode, edt_beforecode, edt_combcode, edt_count;
        public View itemView;

        public HeadViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            edt_hubcode = (EditText) itemView.findViewById(R.id.edt_hubcode);
            edt_beforecode = (EditText) itemView.findViewById(R.id.edt_beforecode);
            edt_combcode = (EditText) itemView.findViewById(R.id.edt_combcode);
            edt_count = (EditText) itemView.findViewById(R.id.edt_count);
        }
    }

    /**
     * Looks up the row views once when the holder is created, so binding does not search the
     * layout again.
     */
    class Holder extends RecyclerView.ViewHolder {
        public TextView tv_id, tv_name, tv_specification,tv_numb, tv_price;
        public View lly_content;
        public Button btnDelete;
        public Holder(View itemView) {
            super(itemView);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_numb = (TextView) itemView.findViewById(R.id.tv_numb);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            btnDelete = (Button) itemView.findViewById(R.id.btnDelete);
            lly_content = (View) itemView.findViewById(R.id.lly_content);
            tv_specification = (TextView) itemView.findViewById(R.id.tv_specification);
        }
    }


    /**
     * Callbacks for row events; clickBodyView receives the content view and the bind-time
     * position, and clickDelete receives the whole holder.
     */
    public interface ClickListener {
        void resultEdt(String result);

        void clickBodyView(View v,int position);

        void clickDelete(RecyclerView.ViewHolder holder);

        void clickHeadView(View v);

    }

}
