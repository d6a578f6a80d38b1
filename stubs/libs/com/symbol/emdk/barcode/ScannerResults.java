// Stand-in for the Zebra EMDK's ScannerResults (com.symbol.emdk.barcode).
package com.symbol.emdk.barcode;

public enum ScannerResults {SUCCESS}
