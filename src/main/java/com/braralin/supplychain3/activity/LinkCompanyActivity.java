package com.braralin.supplychain3.activity;

import android.os.Bundle;

/**
 * 关联企业: invites the company's downstream dealers (flag true, customers) or upstream suppliers to the platform,
 * through the invitation screen of that type.
 */
public class LinkCompanyActivity extends InvitationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean customer = getIntent().getBooleanExtra("flag", false);
        getIntent().putExtra("invite_type", customer ? "invite_customer" : "invite_supplier");
        getIntent().putExtra("userType", customer ? "CUST" : "VENDOR");
        super.onCreate(savedInstanceState);
    }
}
