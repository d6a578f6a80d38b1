/*
 * Lets the user pick a payment type from a radio group on a titled screen with a back button.
 * Choosing the rBtn option reveals a second radio group and its heading, and choosing any other
 * option hides them.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;

public class SelectPayTypeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_select_pay_type);

        ((TextView)findViewById(R.id.tv_title)).setText(getText(R.string.title_select_pay_type));
        // The activity itself handles back clicks in onClick, which simply finishes the screen.
        findViewById(R.id.btn_back).setOnClickListener(this);
        RadioGroup radioGroup = (RadioGroup)findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (radioGroup.getId()){
            case R.id.radioGroup:
                // Only rBtn shows the extra section. Every other checked id, including -1 when the
                // group is cleared, hides it.
                if(i== R.id.rBtn){
                    findViewById(R.id.tv_head).setVisibility(View.VISIBLE);
                    findViewById(R.id.radioGroup1).setVisibility(View.VISIBLE);
                }else {
                    findViewById(R.id.tv_head).setVisibility(View.GONE);
                    findViewById(R.id.radioGroup1).setVisibility(View.GONE);
                }
                break;
        }
    }
}
