/*
 * Describes one node of a tree: an int ID, code, description and parent strings, two int counters,
 * a list of ParaValueBean and a list of child nodes of this same type. Nothing links a child's
 * parent_id or parent_name to the node that holds it; each is just the value set.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class CustLableChildBean {

    private int ID;
    private String para_code;
    private String description;
    private String parent_id;
    private String parent_name;
    private String if_up;
    private int web_ver;
    private int erp_ver;
    private List<ParaValueBean> ParaList;
    /**
     * Recursive, so depth is unbounded; a walk over it must treat null as no children, and adding
     * a node to its own descendants creates a cycle that a plain recursive walk never leaves.
     */
    private List<CustLableChildBean> Children;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getPara_code() {
        return para_code;
    }

    public void setPara_code(String para_code) {
        this.para_code = para_code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public String getIf_up() {
        return if_up;
    }

    public void setIf_up(String if_up) {
        this.if_up = if_up;
    }

    public int getWeb_ver() {
        return web_ver;
    }

    public void setWeb_ver(int web_ver) {
        this.web_ver = web_ver;
    }

    public int getErp_ver() {
        return erp_ver;
    }

    public void setErp_ver(int erp_ver) {
        this.erp_ver = erp_ver;
    }

    public List<ParaValueBean> getParaList() {
        return ParaList;
    }

    public void setParaList(List<ParaValueBean> paraList) {
        ParaList = paraList;
    }

    public List<CustLableChildBean> getChildren() {
        return Children;
    }

    public void setChildren(List<CustLableChildBean> children) {
        Children = children;
    }
}
