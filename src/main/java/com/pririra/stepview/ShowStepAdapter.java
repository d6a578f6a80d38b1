/*
 * Binds each MutiApproveMarkListBean to a JZStepView row. Connector lines are hidden at both ends
 * of the list, and the circle shows the 1-based position. The color and note come from the status
 * string given to the constructor, which applies to every row alike.
 */
package com.pririra.stepview;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public class ShowStepAdapter extends JZStepViewAdapter<MutiApproveMarkListBean> {


    private String approved;
    /**
     * Shared between binds but recomputed at the start of each one, so no color carries over from
     * an earlier row.
     */
    private int mColor;

    public ShowStepAdapter(Context mContext, String approved, List<MutiApproveMarkListBean> mList) {
        super(mContext, mList);
        this.approved = approved;
    }

    /*
   得出具体的数据和样式
*/
    @Override
    protected void setOnBindViewHolder(BodyViewHolder bodyViewHolder, final JZStepView jzStepView, final int position) {


        // With one row, position 0 is also the last, so both lines are hidden.
        MutiApproveMarkListBean bean = mList.get(position);

        //设置第一个位置的视图
        //隐藏上线条
        jzStepView.setTopLineIsVisible(position != 0);
        //设置最后一个位置的视图
        jzStepView.setBottomIsLine(position != mList.size() - 1);


        String lineNo = String.valueOf(position + 1);

        //有审批人时为绿色，否则为灰色
        mColor = TextUtils.isEmpty(bean.getUser_id()) ? R.color.gray10 : R.color.green;

        //按审批状态选择颜色和批注
        jzStepView.setContentText("");
        // approved must not be null, since a switch on a null String throws NullPointerException.
        // Only the default branch keeps the user_id-based color; "R", "V", "N" and the empty
        // string always force gray10. For example, any other status with a non-empty user_id gives
        // green. The content was cleared just above, so a recycled row keeps no old note when the
        // chosen remark is empty.
        switch (approved) {

            case "R":
                mColor = R.color.gray10;
                if(!TextUtils.isEmpty(bean.getBack_remark()))
                    jzStepView.setContentText("批注：" + bean.getBack_remark())
                    ;
                break;
            case "V":
                mColor = R.color.gray10;
                if(!TextUtils.isEmpty(bean.getBad_remark()))


                jzStepView.setContentText("批注：" +bean.getBad_remark())
                 ;
                break;

            case "N":
            case "":
                mColor = R.color.gray10;
                if(!TextUtils.isEmpty(bean.getRep_remark()))
                jzStepView
                        .setContentText("批注：" + bean.getRep_remark())
                ;
                break;

            default:
                if(!TextUtils.isEmpty(bean.getApp_remark()))
                jzStepView
                        .setContentText("批注：" + bean.getApp_remark())
                ;
                break;

        }


        // Name and date are written on every bind, replacing whatever a recycled row held.
        jzStepView
                .setTopLineColor(mColor)//线条的颜色
                .setBottomLineColor(mColor)//线条的颜色

                .setCircleViewColor(mColor)//圆的颜色
                .setCircleViewText(lineNo)

                .setNameText(bean.getUser_Name())
                .setDateText(bean.getEdit_time())
                ;
    }
}
