/*
 * Path constants for three SOAP services, matched by the Domain-Name headers declared in ApiStore.
 */
package com.evvito.webservice.api;

public interface ApiConfig {
    String CONSUPPLYCHAINWS = "/CONSUPPLYCHAINWS.asmx";
    String FinanceWS = "/FinanceWS.asmx";
    String LoginRegisterWS = "/LoginRegisterWS.asmx";
}
