/*
 * Describes one function entry, or a group heading whose child entries sit in bodyList, so FunBean
 * objects form a tree. Each constructor chooses which fields a node starts with, and selection and
 * edit state are plain booleans flipped through setters. Equality and hashing rest on fun_id
 * alone, so sets and list lookups treat entries with the same fun_id as one.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能项实体类
 * 
 */
public class FunBean extends BasicDataBean {
	/**
	 * 模组名称
	 */
	private String	mod_name;
	/**
	 * 類型
	 */
	private String	fun_type;
	/**
	 * 功能名称
	 */
	private String	fun_name;
	/**
	 * 有效标志
	 */
	private String	valid_flag;
	/**
	 * 排序編碼
	 */
	private String	psort;
	/**
	 * 是否被选中
	 */
	private boolean	isSelect;
	/**
	 * 是否处于编辑状态
	 */
	private boolean	isEdit;
	/**
	 * 功能ID
	 */
	private String	fun_id;
	/**
	 * 组别名称
	 */
	private String	web_type_name;
	/**
	 * 组别ID
	 */
	private String	web_type_id;
	/**
	 * 模组代号
	 */
	private String	mod_id;
	/**
	 * bodyList 中的类数量
	 */
	private int		total;
	/**
	 * 当前模组 模板的数量
	 */
	private int		quantity;
	/**
	 * 资源ID图片
	 */
	private String	resId;
	/**
	 * 子功能项列表
	 */
	private List<FunBean>	bodyList	= new ArrayList<>();

	/**
	 * Leaves every String null, total and quantity at 0, both flags false, and bodyList as a new
	 * empty list.
	 */
	public FunBean() {
	}

	/**
	 * 默认一级目录
	 * 
	 * @param web_type_name
	 */
	public FunBean(String web_type_name) {
		this.web_type_name = web_type_name;
	}

	/**
	 * valid_flag, psort, mod_name and fun_type stay null here, and bodyList keeps its new empty
	 * list.
	 */
	public FunBean(String web_type_name, String web_type_id, String fun_id, String mod_id, String resId) {
		this.web_type_name = web_type_name;
		this.web_type_id = web_type_id;
		this.mod_id = mod_id;
		this.fun_id = fun_id;
		this.resId = resId;

	}

	public FunBean(String web_type_name, List<FunBean> bodyList) {
		this.web_type_name = web_type_name;
		// This stores the list passed in, not a copy, so later changes to that list show through
		// getBodyList. Passing null makes getBodyList return null.
		this.bodyList = bodyList;
	}

	public String getMod_name() {
		return mod_name;
	}

	public void setMod_name(String mod_name) {
		this.mod_name = mod_name;
	}

	public String getFun_type() {
		return fun_type;
	}

	public void setFun_type(boolean isType) {
		// true stores "Module" and false stores "WorkPlatform". The String overload below accepts
		// any value, so fun_type is not limited to these two.
		this.fun_type = isType ? "Module" : "WorkPlatform";
	}

	public void setFun_type(String fun_type) {
		this.fun_type = fun_type;
	}

	public String getFun_name() {
		return fun_name;
	}

	public void setFun_name(String fun_name) {
		this.fun_name = fun_name;
	}

	public String getValid_flag() {
		return valid_flag;
	}

	public void setValid_flag(String valid_flag) {
		this.valid_flag = valid_flag;
	}

	public String getPsort() {
		return psort;
	}

	public void setPsort(String psort) {
		this.psort = psort;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public boolean isEdit() {
		return isEdit;
	}

	public void setEdit(boolean edit) {
		isEdit = edit;
	}

	public String getFun_id() {
		return fun_id;
	}

	public void setFun_id(String fun_id) {
		this.fun_id = fun_id;
	}

	public List<FunBean> getBodyList() {
		return bodyList;
	}

	public void setBodyList(List<FunBean> bodyList) {
		this.bodyList = bodyList;
	}

	public String getResId() {
		return resId;
	}

	public void setResId(String resId) {
		this.resId = resId;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		// The caller sets total. Nothing recomputes it from bodyList, so it can differ from
		// bodyList.size().
		this.total = total;
	}

	public String getMod_id() {
		return mod_id;
	}

	public void setMod_id(String mod_id) {
		this.mod_id = mod_id;
	}

	public String getWeb_type_name() {
		return web_type_name;
	}

	public void setWeb_type_name(String web_type_name) {
		this.web_type_name = web_type_name;
	}

	public String getWeb_type_id() {
		return web_type_id;
	}

	public void setWeb_type_id(String web_type_id) {
		this.web_type_id = web_type_id;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// A null argument or one that is not a FunBean is never equal.
		if (!(obj instanceof FunBean)) {
			return false;
		}
		// Equality rests on fun_id alone. A bean without a fun_id equals only itself.
		return fun_id != null && fun_id.equals(((FunBean) obj).getFun_id());
	}

	@Override
	public int hashCode() {
		// Matches equals. Beans with equal fun_id get the same hash, and a bean without a fun_id
		// uses its identity hash, since it equals only itself. Changing fun_id while the bean is
		// in a HashSet, or used as a HashMap key, changes its hash, so it should not be changed
		// then.
		return fun_id != null ? fun_id.hashCode() : System.identityHashCode(this);
	}
}
