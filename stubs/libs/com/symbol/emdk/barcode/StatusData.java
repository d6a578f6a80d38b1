// Stand-in for the Zebra EMDK's StatusData (com.symbol.emdk.barcode); never produced, as no scanner is present.
package com.symbol.emdk.barcode;

public abstract class StatusData {
    public enum ScannerStates {IDLE}

    public abstract ScannerStates getState();
}
