// Stand-in for the Zebra EMDK's ScanDataCollection (com.symbol.emdk.barcode); never produced, as no scanner is present.
package com.symbol.emdk.barcode;

import java.util.ArrayList;

public abstract class ScanDataCollection {
    public abstract ScannerResults getResult();

    public abstract ArrayList<ScanData> getScanData();

    public abstract static class ScanData {
        public abstract String getData();
    }
}
