// Stand-in for the Zebra EMDK's BarcodeManager (com.symbol.emdk.barcode); never produced, as no scanner is present.
package com.symbol.emdk.barcode;

import java.util.List;

public abstract class BarcodeManager {
    public abstract List<ScannerInfo> getSupportedDevicesInfo();

    public abstract Scanner getDevice(ScannerInfo scannerInfo);
}
