/*
 * Adds seven int results to whatever StatusBean provides. Company, Juri and Manager each get a
 * Success and a Status value, and Auth_Success stands alone; all are plain values with getters and
 * setters and no logic linking them.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

public class ApproveMessageBean extends StatusBean implements Serializable{

    /**
     * Primitive ints, so each reads 0 until a setter or a deserializer assigns it.
     */
    private int Auth_Success;
    private int Company_Success;
    private int Juri_Success;
    private int Manager_Success;
    private int Company_Status;
    private int Juri_Status;
    private int Manager_Status;

    public int getAuth_Success() {
        return Auth_Success;
    }

    public void setAuth_Success(int auth_Success) {
        Auth_Success = auth_Success;
    }

    public int getCompany_Success() {
        return Company_Success;
    }

    public void setCompany_Success(int company_Success) {
        Company_Success = company_Success;
    }

    public int getJuri_Success() {
        return Juri_Success;
    }

    public void setJuri_Success(int juri_Success) {
        Juri_Success = juri_Success;
    }

    public int getManager_Success() {
        return Manager_Success;
    }

    public void setManager_Success(int manager_Success) {
        Manager_Success = manager_Success;
    }

    public int getCompany_Status() {
        return Company_Status;
    }

    public void setCompany_Status(int company_Status) {
        Company_Status = company_Status;
    }

    public int getJuri_Status() {
        return Juri_Status;
    }

    public void setJuri_Status(int juri_Status) {
        Juri_Status = juri_Status;
    }

    public int getManager_Status() {
        return Manager_Status;
    }

    public void setManager_Status(int manager_Status) {
        Manager_Status = manager_Status;
    }
}
