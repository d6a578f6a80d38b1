package com.braralin.supplychain3.collector.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the paired Bluetooth devices; the one tapped becomes the printer ("deviceAddress") that
 * ShipperPrintActivity connects to.
 */
public class BluetoothActivity extends AppCompatActivity {

    private final List<BluetoothDevice> mDevices = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth);
        ((TextView) findViewById(R.id.tv_title)).setText("选择打印机");
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<String> names = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled()) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                mDevices.add(device);
                names.add(device.getName() + "\n" + device.getAddress());
            }
        }
        TextView tvEmpty = (TextView) findViewById(R.id.tv_empty);
        tvEmpty.setText(adapter != null && adapter.isEnabled() ? "没有已配对的设备" : "蓝牙未开启");
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setEmptyView(tvEmpty);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SPUtil.put(getApplicationContext(), "deviceAddress", mDevices.get(position).getAddress());
                finish();
            }
        });
    }
}
