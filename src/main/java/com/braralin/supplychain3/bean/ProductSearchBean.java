package com.braralin.supplychain3.bean;

public class ProductSearchBean {

    private String content;
    private String id;

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public ProductSearchBean setId(String id) {
        // Returns this so setters chain, e.g. new ProductSearchBean().setId(id).setContent(text).
        this.id = id;
        return this;
    }

    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * @param content the content to set
     */
    public ProductSearchBean setContent(String content) {
        this.content = content;
        return this;
    }
}
