// Stand-in for the Zebra EMDK's ScannerConfig (com.symbol.emdk.barcode): the settings fields the app sets.
package com.symbol.emdk.barcode;

public class ScannerConfig {
    /**
     * This stub has only UDI. The EMDK's ScanMode also has other modes, such as SINGLE_BARCODE.
     */
    public enum ScanMode {UDI}

    public final ReaderParams readerParams = new ReaderParams();
    public final UdiParams udiParams = new UdiParams();

    public static class ReaderParams {
        public final ReaderSpecific readerSpecific = new ReaderSpecific();
    }

    public static class ReaderSpecific {
        public final ImagerSpecific imagerSpecific = new ImagerSpecific();
    }

    public static class ImagerSpecific {
        public ScanMode scanMode;
    }

    public static class UdiParams {
        public boolean enableGS1, enableHIBCC, enableICCBBA;
    }
}
