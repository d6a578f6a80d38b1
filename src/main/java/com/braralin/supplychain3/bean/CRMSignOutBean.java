/*
 * Exposes one reply through getters only; with no setters, the lists are filled by whatever writes
 * the fields directly, and they stay null when absent.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GetEmpOutRecAboutData: the sign record(s), the people it was copied to (PushNote) and its
 * photos (Document).
 */
public class CRMSignOutBean implements Serializable {
    /**
     * Kept as a String, so status checks compare text rather than numbers.
     */
    private String ResState;
    private String ResMessage;
    private List<SignRecordBean> DataList;
    private List<PushNoteBean> PushNote;
    private List<DocumentBean> Document;

    public String getResState() {
        return ResState;
    }

    public String getResMessage() {
        return ResMessage;
    }

    public List<SignRecordBean> getDataList() {
        return DataList;
    }

    public List<PushNoteBean> getPushNote() {
        return PushNote;
    }

    public List<DocumentBean> getDocument() {
        return Document;
    }

    /**
     * The nested types implement Serializable as well, because serializing the outer reply also
     * writes these list elements, and it would fail on a non-serializable one.
     */
    public static class PushNoteBean implements Serializable {
        private String user_id;
        private String user_name;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }
    }

    public static class DocumentBean implements Serializable {
        private String file_path;

        public String getFile_path() {
            return file_path;
        }
    }
}
