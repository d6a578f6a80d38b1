/*
 * Reads the phone's contacts into name/mobile maps and shows them in a two-line list. Tapping a
 * row sends that contact's digits-only mobile to InviteListActivity. On API 23 and above,
 * READ_CONTACTS is requested first when not yet granted; loading then runs only from the
 * permission callback on a grant. Otherwise a toast is shown and the list stays empty.
 */
package com.braralin.supplychain3.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Phone contacts, to build a cooperation through one of them: a tapped contact's mobile opens the invite list
 * of the companies registered under it.
 */
public class LinkmanActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this screen's contacts
     * request.
     */
    private static final int RQ_CONTACTS = 100;
    /**
     * Backs the SimpleAdapter directly and is indexed by row position in onItemClick, so list
     * order must equal row order.
     */
    private final List<Map<String, String>> contacts = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkman);
        ((TextView) findViewById(R.id.tv_title)).setText("手机联系人");
        findViewById(R.id.btn_back).setOnClickListener(this);
        listView = (ListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(this);
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, RQ_CONTACTS);
        else loadContacts();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, an empty result array (the dialog was cancelled) or a different request code
        // all fall through to the toast.
        if (requestCode == RQ_CONTACTS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) loadContacts();
        else CommonUtil.showToast(this, "没有读取联系人的权限");
    }

    private void loadContacts() {
        // Cleared first so a second load does not append duplicate rows.
        contacts.clear();
        // Phone.CONTENT_URI yields one row per phone number, so a contact with two numbers appears
        // twice in the list.
        Cursor c = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (c != null) {
            while (c.moveToNext()) {
                Map<String, String> m = new HashMap<>();
                m.put("name", c.getString(0));
                // Strips every non-digit: "+86 138-0000-0000" becomes "8613800000000". A null
                // number becomes "".
                m.put("mobile", c.getString(1) == null ? "" : c.getString(1).replaceAll("[^0-9]", ""));
                contacts.add(m);
            }
            c.close();
        }
        // The adapter reads the list's current contents, so it is rebuilt after each load.
        listView.setAdapter(new SimpleAdapter(this, contacts, android.R.layout.simple_list_item_2,
                new String[]{"name", "mobile"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // Only the digits-only mobile is passed on; the contact name is not.
        bundle.putString("mobile", contacts.get(position).get("mobile"));
        CommonUtil.gotoActivity(this, InviteListActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) finish();
    }
}
