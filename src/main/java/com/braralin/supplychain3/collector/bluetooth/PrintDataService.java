package com.braralin.supplychain3.collector.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;

/**
 * Connection to a Bluetooth printer by its address over the serial-port profile. The socket is
 * static so the print screen keeps one connection however often it is resumed.
 */
public class PrintDataService {

    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static BluetoothSocket bluetoothSocket;

    private final Context context;
    private final String deviceAddress;

    public PrintDataService(Context context, String deviceAddress) {
        this.context = context;
        this.deviceAddress = deviceAddress;
    }

    /**
     * Opens the socket to the saved printer; on failure the socket stays null and printing reports
     * "连接失败".
     */
    public void connect() {
        if (bluetoothSocket != null && bluetoothSocket.isConnected()) {
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
            return;
        }
        BluetoothSocket socket = null;
        try {
            adapter.cancelDiscovery();
            BluetoothDevice device = adapter.getRemoteDevice(deviceAddress);
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            bluetoothSocket = socket;
        } catch (IOException | RuntimeException e) {
            Log.e("PrintDataService", "connect " + deviceAddress, e);
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            disconnect();
        }
    }

    public static void disconnect() {
        if (bluetoothSocket != null) {
            try {
                bluetoothSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            bluetoothSocket = null;
        }
    }
}
