// Stand-in for the Zebra EMDK's Scanner (com.symbol.emdk.barcode); never produced, as no scanner is present.
package com.symbol.emdk.barcode;

public abstract class Scanner {
    /**
     * Only HARD and SOFT_ALWAYS exist in this stub, whereas the EMDK's TriggerType also offers
     * SOFT_ONCE.
     */
    public enum TriggerType {HARD, SOFT_ALWAYS}

    public interface DataListener {
        void onData(ScanDataCollection scanDataCollection);
    }

    public interface StatusListener {
        void onStatus(StatusData statusData);
    }

    public TriggerType triggerType = TriggerType.HARD;

    public abstract void addDataListener(DataListener listener);

    public abstract void addStatusListener(StatusListener listener);

    public abstract void removeDataListener(DataListener listener);

    public abstract void removeStatusListener(StatusListener listener);

    public abstract void enable() throws ScannerException;

    public abstract void disable() throws ScannerException;

    public abstract boolean isEnabled();

    public abstract void read() throws ScannerException;

    public abstract void cancelRead() throws ScannerException;

    public abstract void release() throws ScannerException;

    public abstract ScannerConfig getConfig() throws ScannerException;

    public abstract void setConfig(ScannerConfig config) throws ScannerException;
}
