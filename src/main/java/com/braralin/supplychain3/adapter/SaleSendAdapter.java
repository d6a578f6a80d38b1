/*
 * Shows a list of SaleSendBean lines in a RecyclerView. Each row gets a 1-based number, the
 * formatted quantity and amount, and a "description / specification" label, and selected lines are
 * highlighted. Taps on a row or its delete button are handed to the ClickListener that the caller
 * registers through setClickListener. The adapter reads from the same list object it was given, so
 * getDataList and addAll both work on the caller's data. Because getItemViewType returns TYPE_BODY
 * for every position, rows are inflated and bound as Holder rows.
 */
package com.braralin.supplychain3.adapter;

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
import com.braralin.supplychain3.bean.SaleSendBean;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.List;

public class SaleSendAdapter extends RecyclerView.Adapter {
    private List<SaleSendBean> list;
    private static final int TYPE_HEADER=0;
    private static final int TYPE_BODY=1;

    /**
     * Returns the live list the adapter renders, not a copy, so changes made through it show up on
     * the next bind.
     */
    public List<SaleSendBean> getDataList(){
        return list;
    }

  /**
   * Receives row and delete taps; it is dereferenced without a null check inside the click
   * handlers, so it must be set before the user can tap.
   */
  private ClickListener clickListener;

  public void setClickListener(ClickListener clickListener) {
      this.clickListener = clickListener;
  }

    /**
     * Keeps a reference to the caller's list; getItemCount calls size() on it, so it must not be
     * null.
     */
    public SaleSendAdapter(List<SaleSendBean> list) {
        this.list=list;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_BODY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever viewType is passed.
        View bodyView= LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_salesent_list,parent,false);
        return new Holder(bodyView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vholder, final int position) {
        if (getItemViewType(position)== TYPE_HEADER){
            final HeadViewHolder headViewHolder=(HeadViewHolder) vholder;
            headViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.clickHeadView(v);
                }
            });

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        clickListener.resultEdt(editable.toString());
                    }
                }
            };
            headViewHolder.edt_combcode.addTextChangedListener(textWatcher);
            headViewHolder.edt_combcode.setTag(textWatcher);


        }else {
            SaleSendBean saleSendBean=list.get(position);
            final Holder holder=(Holder) vholder;
            // Adds one to the adapter position so the first row shows "1", the second "2" and so
            // on.
            holder.tv_id.setText(String.valueOf(position + 1));
            holder.tv_numb.setText(CommonUtil.getStringToDAF(saleSendBean.getQuantity()));
            StringBuffer sbff=new StringBuffer();
            // Joins the two fields with " / ", e.g. description "Bolt" and specification "M6" give
            // "Bolt / M6"; a null field is appended as the text "null" by StringBuffer.
            sbff.append(saleSendBean.getDescription()).append(" / ").append(saleSendBean.getSpecification());
            holder.tv_name.setText(sbff.toString());
            holder.tv_price.setText(CommonUtil.getStringToDAF(saleSendBean.getAmount()));

            // Both branches set a colour, so a recycled holder never keeps the highlight of the
            // row it showed before.
            if (saleSendBean.isSelected()) {
                holder.lly_content.setBackgroundColor(Color.parseColor("#99eb512b"));
            }else{
                holder.lly_content.setBackgroundColor(Color.parseColor("#ffffff"));
            }
//            点击，删除
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the holder itself so the listener can ask it for its current adapter
                    // position.
                    clickListener.clickDelete(holder);
                }
            });
            holder.lly_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position captured when this row was bound, together with the
                    // content view that was tapped.
                    clickListener.clickBodyView(holder.lly_content, position);
                }
            });
        }
    }


    private void substringDataText(String dataText, TextView textView) {
        if (!TextUtils.isEmpty(dataText)) {
            int showLength = 20;
            if (dataText.length() > showLength) {
                String datas = dataText.substring(0, showLength);
                textView.setText(datas + "...");
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class HeadViewHolder extends RecyclerView.ViewHolder{
        public View itemView;
        public EditText edt_hubcode,edt_beforecode,edt_combcode,edt_count;
        public HeadViewHolder(View itemView) {

            super(itemView);
            this.itemView=itemView;
            edt_hubcode =itemView.findViewById(R.id.edt_hubcode);
            edt_beforecode =itemView.findViewById(R.id.edt_beforecode);
            edt_combcode =itemView.findViewById(R.id.edt_combcode);
            edt_count =itemView.findViewById(R.id.edt_count);
        }
    }
    class Holder extends RecyclerView.ViewHolder{
        public View lly_content;
        public TextView tv_id;
        public TextView tv_name;
        public TextView tv_specification;//规格
        public TextView tv_numb;
        public TextView tv_price;
        public Button btnDelete;
        public Holder(View itemView){
            super(itemView);
            tv_id=itemView.findViewById(R.id.tv_id);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_numb=itemView.findViewById(R.id.tv_numb);
            tv_price=itemView.findViewById(R.id.tv_price);
            btnDelete=itemView.findViewById(R.id.btnDelete);
            lly_content=itemView.findViewById(R.id.lly_content);
            tv_specification=itemView.findViewById(R.id.tv_specification);
        }
    }
    /**
     * Callback contract for the adapter's hosts; clickBodyView and clickDelete are the callbacks
     * fired by the row handlers above.
     */
    public interface ClickListener{

        void clickHeadView(View v);

        void clickBodyView(View view, int position);

        void clickDelete(RecyclerView.ViewHolder viewHolder);

        void resultEdt(String s);
    }
    /**
     * Appends to the shared list without calling any notify method, so the caller has to notify
     * the adapter afterwards for new rows to appear.
     */
    public void addAll(List<SaleSendBean> list){
        this.list.addAll(list);
    }
}
