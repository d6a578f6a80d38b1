// Stand-in for the Zebra EMDK's ScannerException (com.symbol.emdk.barcode).
package com.symbol.emdk.barcode;

public class ScannerException extends Exception {
}
