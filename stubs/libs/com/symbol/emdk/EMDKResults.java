// Stand-in for the Zebra EMDK's EMDKResults (com.symbol.emdk); never produced, as no scanner is present.
package com.symbol.emdk;

public class EMDKResults {
}
