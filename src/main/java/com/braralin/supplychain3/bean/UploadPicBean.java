/*
 * Tracks one picture for upload by a title, a path, a separate localpath and a failure flag.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the serialization runtime derives one from the class shape, and
 * changing the class can stop earlier serialized instances from reading back.
 */
public class UploadPicBean implements Serializable {
    private String title;
    private String path;
    private boolean isFail;

    public boolean isFail() {
        return isFail;
    }

    public void setFail(boolean fail) {
        isFail = fail;
    }

    public String getLocalpath() {
        return localpath;
    }

    public void setLocalpath(String localpath) {
        this.localpath = localpath;
    }

    private String localpath;

    /**
     * Leaves path and localpath null and isFail false. Every instance needs a title, since there
     * is no no-argument constructor.
     */
    public UploadPicBean(String title) {
        this.title = title;
    }

    public UploadPicBean(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
