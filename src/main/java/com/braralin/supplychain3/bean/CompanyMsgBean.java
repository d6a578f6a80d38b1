/*
 * Holds one company's profile in private String fields, each with a getter and setter and no
 * parsing, defaults or checks, so every unset field reads null. It is Serializable, so the whole
 * object can be passed along; it defines no equals or hashCode, so two instances with the same
 * values still compare unequal.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * 企业信息信息情况 Bean
 * 
 */
public class CompanyMsgBean implements Serializable {
	/**
	 * 主键
	 */
	private String entity_id;

	private String chn_name;
	
	/**
	 * state, city and country sit beside the register_ fields as separate values, and nothing here
	 * keeps the two address sets in step.
	 */
	private String state;
	
	/**
	 * 企业网站ID
	 */
	private String web_id;
	/**
	 * 注册省
	 */
	private String register_province;

	private String register_address;

	private String register_city;
	
	private String register_district;
	
	private String city;

	private String country;

	private String chn_addr;

	/**
	 * Spelled artifical_person, and the accessors keep that spelling, so getArtifical_person is
	 * the name to call.
	 */
	private String artifical_person;
	
	private String web_address;

	private String mob_no;

	private String e_mail;

	private String linkman;

	/**
	 * User_ID and User_Name break the lower-case style of the other fields, and their setters
	 * assign without this because the parameters are named user_ID and user_Name.
	 */
	private String User_ID;

	private String User_Name;
	
	/**
	 * logo_image and icon_image are two separate paths; setting one never changes the other.
	 */
	private String logo_image;
	
	private String icon_image;
	
	/**
	 * business_no is text, so any leading zeros stay as given.
	 */
	private String business_no;
	/**
	 * main_products and industry are single strings, so a list of products would have to be packed
	 * into one value.
	 */
	private String main_products;
	private String industry;

	public String getChn_name() {
		return chn_name;
	}

	public void setChn_name(String chn_name) {
		this.chn_name = chn_name;
	}

	public String getBusiness_no() {
		return business_no;
	}

	public void setBusiness_no(String business_no) {
		this.business_no = business_no;
	}
	/**
	 * The accessor order does not follow the field order, so look up a property by name rather
	 * than by position.
	 */
	public String getWeb_id() {
		return web_id;
	}

	public void setWeb_id(String web_id) {
		this.web_id = web_id;
	}
	
	public String getEntity_id() {
		return entity_id;
	}

	public void setEntity_id(String entity_id) {
		this.entity_id = entity_id;
	}
	
	public String getRegister_province() {
		return register_province;
	}

	public void setRegister_province(String register_province) {
		this.register_province = register_province;
	}
	
	public String getRegister_city() {
		return register_city;
	}

	public void setRegister_city(String register_city) {
		this.register_city = register_city;
	}
	public String getRegister_district() {
		return register_district;
	}

	public void setRegister_district(String register_district) {
		this.register_district = register_district;
	}
	
	public String getRegister_address() {
		return register_address;
	}

	public void setRegister_address(String register_address) {
		this.register_address = register_address;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}
	
	
	public String getChn_addr() {
		return chn_addr;
	}

	public void setChn_addr(String chn_addr) {
		this.chn_addr = chn_addr;
	}

	public String getArtifical_person() {
		return artifical_person;
	}

	public void setArtifical_person(String artifical_person) {
		this.artifical_person = artifical_person;
	}
	public String getWeb_address() {
		return web_address;
	}

	public void setWeb_address(String web_address) {
		this.web_address = web_address;
	}

	public String getMob_no() {
		return mob_no;
	}

	public void setMob_no(String mob_no) {
		this.mob_no = mob_no;
	}
	public String getE_mail() {
		return e_mail;
	}

	public void setE_mail(String e_mail) {
		this.e_mail = e_mail;
	}

	public String getUser_Name() {
		return User_Name;
	}

	public void setUser_Name(String user_Name) {
		User_Name = user_Name;
	}

	public String getUser_ID() {
		return User_ID;
	}

	public void setUser_ID(String user_ID) {
		User_ID = user_ID;
	}
	
	public String getLinkman() {
		return linkman;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	
	public String getIcon_image() {
		return icon_image;
	}

	public void setIcon_image(String icon_image) {
		this.icon_image = icon_image;
	}

	public String getLogo_image() {
		return logo_image;
	}

	public void setLogo_image(String logo_image) {
		this.logo_image = logo_image;
	}

	public String getMain_products() {
		return main_products;
	}

	public void setMain_products(String main_products) {
		this.main_products = main_products;
	}

	public String getIndustry() {
		return industry;
	}

	public void setIndustry(String industry) {
		this.industry = industry;
	}


}
