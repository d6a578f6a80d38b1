// Stand-in for the Zebra EMDK's ScannerInfo (com.symbol.emdk.barcode); never produced, as no scanner is present.
package com.symbol.emdk.barcode;

public class ScannerInfo {
}
