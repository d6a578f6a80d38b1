/*
 * Holds one enterprise's master record as plain String fields, each with one getter and one
 * setter: identity, contact and banking details, trading terms, and many per-enterprise switches,
 * digit settings, limits, paths and image references. Every value is kept as text, including
 * dates, counts, amounts and yes/no switches. Nothing here parses, checks, converts or defaults,
 * so callers own the format of each value and must handle null. Each setter stores the reference
 * it is given, null included, and each getter returns whatever was last stored, or null if nothing
 * was. Accessors share no state beyond their own field and can be called in any order.
 */
package com.braralin.supplychain3.bean;

/**
 * 企业信息资料类
 */
public class EntityInfoBean {
	/**
	 * 编号
	 */
	private String	entity_id;

	/**
	 * 中文名称
	 */
	private String	chn_name;

	/**
	 * 英文名称
	 */
	private String	eng_name;

	/**
	 * 中文地址
	 */
	private String	chn_addr;

	/**
	 * 英文地址
	 */
	private String	eng_addr;

	/**
	 * 电话
	 */
	private String	telephone;

	/**
	 * 传真
	 */
	private String	fax;

	/**
	 * 网址
	 */
	private String	utl;

	/**
	 * 营业执照号码
	 */
	private String	business_no;

	/**
	 * 法人
	 */
	private String	artifical_person;

	/**
	 * 税务登记
	 */
	private String	tax_register;

	/**
	 * 进行模组选用
	 */
	private String	if_lui;

	/**
	 * 是否设定模组权限
	 */
	private String	if_power;

	/**
	 * 是否关联品号信息
	 */
	private String	if_part;

	/**
	 * 负责人
	 */
	private String	principal;

	/**
	 * 联络人
	 */
	private String	linkman;

	/**
	 * 城市
	 */
	private String	city;

	/**
	 * 区域
	 */
	private String	state;

	/**
	 * 邮递区号
	 */
	private String	zipcode;

	/**
	 * 国家
	 */
	private String	country;

	/**
	 * 电子信箱
	 */
	private String	e_mail;

	/**
	 * 银行账号
	 */
	private String	bank_no;

	/**
	 * 手机号码
	 */
	private String	mob_no;

	/**
	 * 送货地址
	 */
	private String	cust_add;

	/**
	 * 往来银行
	 */
	private String	bank;

	/**
	 * 报价方式
	 */
	private String	quote_mode;

	/**
	 * 开业日期
	 */
	private String	open_date;

	/**
	 * 初期交易日期
	 */
	private String	first_business_date;

	/**
	 * 最近交易日期
	 */
	private String	lately_business_date;

	/**
	 * 资本额
	 */
	private String	capital;

	/**
	 * 年营业额
	 */
	private String	annual_turnover;

	/**
	 * 员工人数
	 */
	private String	stuff_qty;

	/**
	 * 营业型态
	 */
	private String	sell_code;

	/**
	 * 信用评等
	 */
	private String	credit_code;

	/**
	 * 主要币别
	 */
	private String	primary_currency;

	/**
	 * 付款条件
	 */
	private String	payment_term;

	/**
	 * 交易方式
	 */
	private String	transfer_mode;

	/**
	 * 发票帐期
	 */
	private String	invoice_age;

	/**
	 * 信用状况
	 */
	private String	credit_status;

	/**
	 * 指定配送承运商
	 */
	private String	carrier_id;

	/**
	 * 每月会账日
	 */
	private String	monthly_reckoning;

	/**
	 * 备注
	 */
	private String	remark;

	/**
	 * 预定收款金额
	 */
	private String	estimated_gathering;

	/**
	 * 自定义栏位1
	 */
	private String	user_1;

	/**
	 * 自定义栏位2
	 */
	private String	user_2;

	/**
	 * 自定义栏位3
	 */
	private String	user_3;

	/**
	 * 自定义栏位4
	 */
	private String	user_4;

	/**
	 * 自定义栏位5
	 */
	private String	user_5;

	/**
	 * 自定义栏位6
	 */
	private String	user_6;

	/**
	 * 自定义栏位7
	 */
	private String	user_7;

	/**
	 * 自定义栏位8
	 */
	private String	user_8;

	/**
	 * 自定义栏位9
	 */
	private String	user_9;

	/**
	 * 自定义栏位10
	 */
	private String	user_10;

	/**
	 * 新增日期
	 */
	private String	create_time;

	/**
	 * 编辑日期
	 */
	private String	edit_time;

	/**
	 * 已上线
	 */
	private String	if_ready;

	/**
	 * 盘点方式
	 */
	private String	stock_count_type;

	/**
	 * 小数位数
	 */
	private String	dec_digit;

	/**
	 * 单价位数
	 */
	private String	price_digit;

	/**
	 * 金额位数
	 */
	private String	amount_digit;

	/**
	 * 允许实际出货数超过交易数量
	 */
	private String	if_ship;

	/**
	 * 允许归还数量超过发放数量
	 */
	private String	if_notice_to_rtn;

	/**
	 * 是否有库存进出管控
	 */
	private String	if_loc_power;

	/**
	 * 领用时系统以预计单价计算账户代码成本价
	 */
	private String	if_plan_price;

	/**
	 * 帐期起算日
	 */
	private String	acct_start;

	/**
	 * 起始月
	 */
	private String	start_month;

	/**
	 * 工程变更
	 */
	private String	if_eng;

	/**
	 * 是否拥有通路管控权限
	 */
	private String	if_cust_power;

	/**
	 * 是否直接管控到单别
	 */
	private String	if_doc_power;

	/**
	 * 是否归属工号权限
	 */
	private String	if_emp_power;

	/**
	 * 单价日期栏
	 */
	private String	if_price_date;

	/**
	 * 发送讯息
	 */
	private String	if_msg;

	/**
	 * 附件文件大小上限
	 */
	private String	file_maxsize;

	/**
	 * 是否有关联供货厂商控制权限
	 */
	private String	if_part_app;

	/**
	 * 讯息显示的时间
	 */
	private String	msg_time;

	/**
	 * 信用超过警告
	 */
	private String	credit_alert;

	/**
	 * 锁定期限
	 */
	private String	lock_term;

	/**
	 * 是否有供货厂商管控权限
	 */
	private String	if_vend_power;

	/**
	 * 建议交货日计算以月结
	 */
	private String	month_end;

	/**
	 * 档案存放文件夹
	 */
	private String	folder;

	/**
	 * 允许由互动模块修改订单备注或备注2
	 */
	private String	if_updwo;

	/**
	 * 允许编辑实际出货日
	 */
	private String	if_edit_sreport;

	/**
	 * 每月可使用APP功能次数
	 */
	private String	use_acc;

	/**
	 * 硬盘剩馀空间小于多少
	 */
	private String	disk_free_alarm;
	/**
	 * 启用外币管控
	 */
	private String	if_cust_fx_power;
	/**
	 * 优盘中汇入档案存放路径
	 */
	private String	up_path;

	/**
	 * 优盘中汇出档案存放路径
	 */
	private String	down_path;

	/**
	 * This field has no doc comment, but it is treated like the rest: it is stored as text with no
	 * format check, so its setter accepts any string, an empty one or null.
	 */
	private String	ml_server_ip;

	/**
	 * 折旧提列方式
	 */
	private String	depring;

	/**
	 * 是否允许客户使用APP
	 */
	private String	if_customer_app;
	/**
	 * 是否允许厂商使用APP
	 */
	private String	if_vendor_app;

	/**
	 * 是否由品号档管控APP账号
	 */
	private String	if_prod_code_power;
	/**
	 * 单价日期允许使用另一个日期
	 */
	private String	if_price_date_com;
	/**
	 * 是否验证动态密码
	 */
	private String	if_check_dynamic_pw;
	/**
	 * 注册方式
	 */
	private String	reg_style;

	/**
	 * 厂商可查看客户在CRM信息
	 */
	private String	if_view_cust_app;

	/**
	 * 网络账号
	 */
	private String	web_id;
	/**
	 * 网络密码
	 */
	private String	web_pw;

	/**
	 * 网络地址
	 */
	private String	web_address;

	/**
	 * 是否要启用预设仓别的条码捷径
	 */
	private String	if_standard_wapping;
	/**
	 *公共商城账号
	 */
	private String	public_web_id;
	/**
	 *公共商城密码
	 */
	private String	public_web_pw;

	/**
	 *公共商城名称
	 */
	private String	public_web;

	/**
	 *公共商城地址
	 */
	private String	public_web_address;
	/**
	 *是否控制订单审核管控
	 */
	private String	if_bill_doc_power;
	/**
	 *是否控制料件维护中之元件是否可用
	 */
	private String	if_control_parent_part_id;
	/**
	 *	是否设置base66账号
	 */
	private String	base_web_id;
	/**
	 *	是否用交易别管控出货通知单功能
	 */
	private String	if_trans_type_power;
	/**
	 *	营业证照
	 */
	private String	bana_image;
	/**
	 *	营业执照
	 */
	private String	license_image;
	/**
	 *	法人身份证
	 */
	private String	idcard_image;
	/**
	 *	页尾
	 */
	private String	Page_foot;
	/**
	 *	LOGO
	 */
	private String	logo_image;
	/**
	 *	ICON
	 */
	private String	icon_image;

	/**
	 * A fresh instance returns null here, and no other method fills this field in, so code that
	 * keys records on it must call setEntity_id first.
	 */
	public String getEntity_id() {
		return entity_id;
	}
	/**
	 * The id is not checked for being unique or non-empty. The class does not override equals or
	 * hashCode, so two beans with the same id are still unequal objects.
	 */
	public void setEntity_id(String entity_id) {
		this.entity_id = entity_id;
	}
	/**
	 * The Chinese and English names are separate fields. This getter never falls back to eng_name
	 * when chn_name is null or empty.
	 */
	public String getChn_name() {
		return chn_name;
	}
	public void setChn_name(String chn_name) {
		this.chn_name = chn_name;
	}
	public String getEng_name() {
		return eng_name;
	}
	public void setEng_name(String eng_name) {
		this.eng_name = eng_name;
	}
	public String getChn_addr() {
		return chn_addr;
	}
	/**
	 * chn_addr and eng_addr are independent, so updating one here leaves the other untouched.
	 */
	public void setChn_addr(String chn_addr) {
		this.chn_addr = chn_addr;
	}
	public String getEng_addr() {
		return eng_addr;
	}
	public void setEng_addr(String eng_addr) {
		this.eng_addr = eng_addr;
	}
	public String getTelephone() {
		return telephone;
	}
	/**
	 * The number is kept exactly as passed, with any spaces, dashes or prefixes. Callers comparing
	 * numbers must normalise them themselves.
	 */
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public String getFax() {
		return fax;
	}
	public void setFax(String fax) {
		this.fax = fax;
	}
	/**
	 * The accessor pair follows the field's spelling utl, so anything that maps values by bean
	 * property name must use utl.
	 */
	public String getUtl() {
		return utl;
	}
	public void setUtl(String utl) {
		this.utl = utl;
	}
	public String getBusiness_no() {
		return business_no;
	}
	public void setBusiness_no(String business_no) {
		this.business_no = business_no;
	}
	public String getArtifical_person() {
		return artifical_person;
	}
	/**
	 * The property name follows the field spelling artifical_person, and any code that maps by
	 * name has to match it exactly.
	 */
	public void setArtifical_person(String artifical_person) {
		this.artifical_person = artifical_person;
	}
	public String getTax_register() {
		return tax_register;
	}
	public void setTax_register(String tax_register) {
		this.tax_register = tax_register;
	}
	/**
	 * Like every if_ field here, this switch is a String. The class defines no allowed values, so
	 * the caller decides how to compare them, and null means the switch was never set.
	 */
	public String getIf_lui() {
		return if_lui;
	}
	public void setIf_lui(String if_lui) {
		this.if_lui = if_lui;
	}
	public String getIf_power() {
		return if_power;
	}
	public void setIf_power(String if_power) {
		this.if_power = if_power;
	}
	public String getIf_part() {
		return if_part;
	}
	public void setIf_part(String if_part) {
		this.if_part = if_part;
	}
	public String getPrincipal() {
		return principal;
	}
	public void setPrincipal(String principal) {
		this.principal = principal;
	}
	public String getLinkman() {
		return linkman;
	}
	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	/**
	 * state, city, zipcode and country are set independently. Nothing keeps them consistent with
	 * one another.
	 */
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getZipcode() {
		return zipcode;
	}
	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getE_mail() {
		return e_mail;
	}
	/**
	 * The address is not validated, so any string is stored.
	 */
	public void setE_mail(String e_mail) {
		this.e_mail = e_mail;
	}
	public String getBank_no() {
		return bank_no;
	}
	/**
	 * bank_no and bank are separate fields, and setting one does not fill or check the other.
	 */
	public void setBank_no(String bank_no) {
		this.bank_no = bank_no;
	}
	public String getMob_no() {
		return mob_no;
	}
	public void setMob_no(String mob_no) {
		this.mob_no = mob_no;
	}
	public String getCust_add() {
		return cust_add;
	}
	public void setCust_add(String cust_add) {
		this.cust_add = cust_add;
	}
	public String getBank() {
		return bank;
	}
	public void setBank(String bank) {
		this.bank = bank;
	}
	public String getQuote_mode() {
		return quote_mode;
	}
	public void setQuote_mode(String quote_mode) {
		this.quote_mode = quote_mode;
	}
	/**
	 * Dates are kept as text in whatever format the caller supplied. Comparing two of them as
	 * strings orders them correctly only when both use the same fixed-width,
	 * most-significant-first layout.
	 */
	public String getOpen_date() {
		return open_date;
	}
	public void setOpen_date(String open_date) {
		this.open_date = open_date;
	}
	public String getFirst_business_date() {
		return first_business_date;
	}
	public void setFirst_business_date(String first_business_date) {
		this.first_business_date = first_business_date;
	}
	public String getLately_business_date() {
		return lately_business_date;
	}
	/**
	 * Nothing keeps lately_business_date on or after first_business_date. Each setter stores its
	 * own value without looking at the other field.
	 */
	public void setLately_business_date(String lately_business_date) {
		this.lately_business_date = lately_business_date;
	}
	/**
	 * Amounts are text, so arithmetic needs a parse first. For example, new
	 * BigDecimal(getCapital()) throws NumberFormatException for a non-numeric string and
	 * NullPointerException when the field was never set.
	 */
	public String getCapital() {
		return capital;
	}
	public void setCapital(String capital) {
		this.capital = capital;
	}
	public String getAnnual_turnover() {
		return annual_turnover;
	}
	public void setAnnual_turnover(String annual_turnover) {
		this.annual_turnover = annual_turnover;
	}
	/**
	 * The head count is text. Integer.parseInt accepts a stored "12" but throws on "12.0", so
	 * readers must know which form the writer used.
	 */
	public String getStuff_qty() {
		return stuff_qty;
	}
	public void setStuff_qty(String stuff_qty) {
		this.stuff_qty = stuff_qty;
	}
	public String getSell_code() {
		return sell_code;
	}
	public void setSell_code(String sell_code) {
		this.sell_code = sell_code;
	}
	public String getCredit_code() {
		return credit_code;
	}
	public void setCredit_code(String credit_code) {
		this.credit_code = credit_code;
	}
	/**
	 * The currency is stored as given, with no check against any list of codes.
	 */
	public String getPrimary_currency() {
		return primary_currency;
	}
	public void setPrimary_currency(String primary_currency) {
		this.primary_currency = primary_currency;
	}
	public String getPayment_term() {
		return payment_term;
	}
	/**
	 * The payment term is free text here. Any interpretation of it happens outside this class.
	 */
	public void setPayment_term(String payment_term) {
		this.payment_term = payment_term;
	}
	public String getTransfer_mode() {
		return transfer_mode;
	}
	public void setTransfer_mode(String transfer_mode) {
		this.transfer_mode = transfer_mode;
	}
	public String getInvoice_age() {
		return invoice_age;
	}
	/**
	 * The invoice period is text with no unit attached, so callers must agree on the unit.
	 */
	public void setInvoice_age(String invoice_age) {
		this.invoice_age = invoice_age;
	}
	public String getCredit_status() {
		return credit_status;
	}
	public void setCredit_status(String credit_status) {
		this.credit_status = credit_status;
	}
	public String getCarrier_id() {
		return carrier_id;
	}
	public void setCarrier_id(String carrier_id) {
		this.carrier_id = carrier_id;
	}
	public String getMonthly_reckoning() {
		return monthly_reckoning;
	}
	/**
	 * The monthly reckoning day is not range-checked. A value outside 1 to 31, or a non-number, is
	 * stored as passed.
	 */
	public void setMonthly_reckoning(String monthly_reckoning) {
		this.monthly_reckoning = monthly_reckoning;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * This is an expected amount held as text. Parse it before summing or comparing, because
	 * string order puts "100" before "20".
	 */
	public String getEstimated_gathering() {
		return estimated_gathering;
	}
	public void setEstimated_gathering(String estimated_gathering) {
		this.estimated_gathering = estimated_gathering;
	}
	/**
	 * user_1 to user_10 are ten free-form slots with identical accessors. Nothing here gives any
	 * of them a meaning or checks their content.
	 */
	public String getUser_1() {
		return user_1;
	}
	public void setUser_1(String user_1) {
		this.user_1 = user_1;
	}
	public String getUser_2() {
		return user_2;
	}
	public void setUser_2(String user_2) {
		this.user_2 = user_2;
	}
	public String getUser_3() {
		return user_3;
	}
	public void setUser_3(String user_3) {
		this.user_3 = user_3;
	}
	public String getUser_4() {
		return user_4;
	}
	public void setUser_4(String user_4) {
		this.user_4 = user_4;
	}
	public String getUser_5() {
		return user_5;
	}
	public void setUser_5(String user_5) {
		this.user_5 = user_5;
	}
	public String getUser_6() {
		return user_6;
	}
	public void setUser_6(String user_6) {
		this.user_6 = user_6;
	}
	public String getUser_7() {
		return user_7;
	}
	public void setUser_7(String user_7) {
		this.user_7 = user_7;
	}
	public String getUser_8() {
		return user_8;
	}
	public void setUser_8(String user_8) {
		this.user_8 = user_8;
	}
	public String getUser_9() {
		return user_9;
	}
	public void setUser_9(String user_9) {
		this.user_9 = user_9;
	}
	public String getUser_10() {
		return user_10;
	}
	/**
	 * The last of the ten custom slots. It behaves exactly like user_1.
	 */
	public void setUser_10(String user_10) {
		this.user_10 = user_10;
	}
	public String getCreate_time() {
		return create_time;
	}
	/**
	 * Neither create_time nor edit_time is stamped automatically. Their setters are the only way
	 * they change, so each keeps whatever the caller last wrote.
	 */
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getEdit_time() {
		return edit_time;
	}
	public void setEdit_time(String edit_time) {
		this.edit_time = edit_time;
	}
	public String getIf_ready() {
		return if_ready;
	}
	public void setIf_ready(String if_ready) {
		this.if_ready = if_ready;
	}
	public String getStock_count_type() {
		return stock_count_type;
	}
	public void setStock_count_type(String stock_count_type) {
		this.stock_count_type = stock_count_type;
	}
	/**
	 * Digit counts are text. A stored "2" must be parsed to 2 before it can drive rounding, for
	 * example BigDecimal.setScale(2, RoundingMode.HALF_UP) turning 3.456 into 3.46.
	 */
	public String getDec_digit() {
		return dec_digit;
	}
	public void setDec_digit(String dec_digit) {
		this.dec_digit = dec_digit;
	}
	public String getPrice_digit() {
		return price_digit;
	}
	/**
	 * price_digit is independent of dec_digit and amount_digit. Each of the three is read and set
	 * on its own.
	 */
	public void setPrice_digit(String price_digit) {
		this.price_digit = price_digit;
	}
	public String getAmount_digit() {
		return amount_digit;
	}
	public void setAmount_digit(String amount_digit) {
		this.amount_digit = amount_digit;
	}
	public String getIf_ship() {
		return if_ship;
	}
	/**
	 * This switch is stored as given. The shipment rule it names is not applied anywhere in this
	 * class.
	 */
	public void setIf_ship(String if_ship) {
		this.if_ship = if_ship;
	}
	public String getIf_notice_to_rtn() {
		return if_notice_to_rtn;
	}
	public void setIf_notice_to_rtn(String if_notice_to_rtn) {
		this.if_notice_to_rtn = if_notice_to_rtn;
	}
	public String getIf_loc_power() {
		return if_loc_power;
	}
	public void setIf_loc_power(String if_loc_power) {
		this.if_loc_power = if_loc_power;
	}
	public String getIf_plan_price() {
		return if_plan_price;
	}
	public void setIf_plan_price(String if_plan_price) {
		this.if_plan_price = if_plan_price;
	}
	public String getAcct_start() {
		return acct_start;
	}
	/**
	 * acct_start is kept as text with no link to start_month. Setting one leaves the other as it
	 * was.
	 */
	public void setAcct_start(String acct_start) {
		this.acct_start = acct_start;
	}
	/**
	 * start_month is not range-checked, so a month outside 1 to 12, or an empty string, is stored
	 * unchanged.
	 */
	public String getStart_month() {
		return start_month;
	}
	public void setStart_month(String start_month) {
		this.start_month = start_month;
	}
	public String getIf_eng() {
		return if_eng;
	}
	public void setIf_eng(String if_eng) {
		this.if_eng = if_eng;
	}
	public String getIf_cust_power() {
		return if_cust_power;
	}
	public void setIf_cust_power(String if_cust_power) {
		this.if_cust_power = if_cust_power;
	}
	public String getIf_doc_power() {
		return if_doc_power;
	}
	public void setIf_doc_power(String if_doc_power) {
		this.if_doc_power = if_doc_power;
	}
	public String getIf_emp_power() {
		return if_emp_power;
	}
	public void setIf_emp_power(String if_emp_power) {
		this.if_emp_power = if_emp_power;
	}
	public String getIf_price_date() {
		return if_price_date;
	}
	public void setIf_price_date(String if_price_date) {
		this.if_price_date = if_price_date;
	}
	public String getIf_msg() {
		return if_msg;
	}
	public void setIf_msg(String if_msg) {
		this.if_msg = if_msg;
	}
	/**
	 * The size limit is stored as text with no unit. It must be parsed, and its unit agreed on,
	 * before it is compared with a file length in bytes.
	 */
	public String getFile_maxsize() {
		return file_maxsize;
	}
	public void setFile_maxsize(String file_maxsize) {
		this.file_maxsize = file_maxsize;
	}
	public String getIf_part_app() {
		return if_part_app;
	}
	public void setIf_part_app(String if_part_app) {
		this.if_part_app = if_part_app;
	}
	public String getMsg_time() {
		return msg_time;
	}
	/**
	 * The display time for messages is text with no unit recorded here.
	 */
	public void setMsg_time(String msg_time) {
		this.msg_time = msg_time;
	}
	public String getCredit_alert() {
		return credit_alert;
	}
	public void setCredit_alert(String credit_alert) {
		this.credit_alert = credit_alert;
	}
	public String getLock_term() {
		return lock_term;
	}
	/**
	 * lock_term is stored as given. Nothing in this class applies or counts down the term.
	 */
	public void setLock_term(String lock_term) {
		this.lock_term = lock_term;
	}
	public String getIf_vend_power() {
		return if_vend_power;
	}
	public void setIf_vend_power(String if_vend_power) {
		this.if_vend_power = if_vend_power;
	}
	public String getMonth_end() {
		return month_end;
	}
	public void setMonth_end(String month_end) {
		this.month_end = month_end;
	}
	public String getFolder() {
		return folder;
	}
	public void setFolder(String folder) {
		this.folder = folder;
	}
	public String getIf_updwo() {
		return if_updwo;
	}
	public void setIf_updwo(String if_updwo) {
		this.if_updwo = if_updwo;
	}
	public String getIf_edit_sreport() {
		return if_edit_sreport;
	}
	public void setIf_edit_sreport(String if_edit_sreport) {
		this.if_edit_sreport = if_edit_sreport;
	}
	public String getUse_acc() {
		return use_acc;
	}
	/**
	 * The bean only carries this monthly count. Nothing here counts uses or resets the count each
	 * month.
	 */
	public void setUse_acc(String use_acc) {
		this.use_acc = use_acc;
	}
	public String getDisk_free_alarm() {
		return disk_free_alarm;
	}
	/**
	 * The free-space threshold is text with no unit recorded. Callers must parse it and compare it
	 * in the same unit as the measured space.
	 */
	public void setDisk_free_alarm(String disk_free_alarm) {
		this.disk_free_alarm = disk_free_alarm;
	}
	public String getIf_cust_fx_power() {
		return if_cust_fx_power;
	}
	public void setIf_cust_fx_power(String if_cust_fx_power) {
		this.if_cust_fx_power = if_cust_fx_power;
	}
	public String getUp_path() {
		return up_path;
	}
	/**
	 * up_path is stored as given. Nothing here checks that the path exists, normalises separators
	 * or joins it with file names.
	 */
	public void setUp_path(String up_path) {
		this.up_path = up_path;
	}
	public String getDown_path() {
		return down_path;
	}
	/**
	 * down_path is independent of up_path, and the two may hold the same or different locations.
	 */
	public void setDown_path(String down_path) {
		this.down_path = down_path;
	}
	/**
	 * Returned exactly as stored. Nothing here parses or resolves the address.
	 */
	public String getMl_server_ip() {
		return ml_server_ip;
	}
	public void setMl_server_ip(String ml_server_ip) {
		this.ml_server_ip = ml_server_ip;
	}
	public String getDepring() {
		return depring;
	}
	public void setDepring(String depring) {
		this.depring = depring;
	}
	public String getIf_customer_app() {
		return if_customer_app;
	}
	public void setIf_customer_app(String if_customer_app) {
		this.if_customer_app = if_customer_app;
	}
	public String getIf_vendor_app() {
		return if_vendor_app;
	}
	public void setIf_vendor_app(String if_vendor_app) {
		this.if_vendor_app = if_vendor_app;
	}
	public String getIf_prod_code_power() {
		return if_prod_code_power;
	}
	public void setIf_prod_code_power(String if_prod_code_power) {
		this.if_prod_code_power = if_prod_code_power;
	}
	public String getIf_price_date_com() {
		return if_price_date_com;
	}
	public void setIf_price_date_com(String if_price_date_com) {
		this.if_price_date_com = if_price_date_com;
	}
	public String getIf_check_dynamic_pw() {
		return if_check_dynamic_pw;
	}
	public void setIf_check_dynamic_pw(String if_check_dynamic_pw) {
		this.if_check_dynamic_pw = if_check_dynamic_pw;
	}
	public String getReg_style() {
		return reg_style;
	}
	public void setReg_style(String reg_style) {
		this.reg_style = reg_style;
	}
	public String getIf_view_cust_app() {
		return if_view_cust_app;
	}
	public void setIf_view_cust_app(String if_view_cust_app) {
		this.if_view_cust_app = if_view_cust_app;
	}
	/**
	 * web_id and public_web_id are separate fields. Setting one does not affect the other.
	 */
	public String getWeb_id() {
		return web_id;
	}
	public void setWeb_id(String web_id) {
		this.web_id = web_id;
	}
	public String getWeb_pw() {
		return web_pw;
	}
	/**
	 * The value is stored exactly as passed. This class does no hashing or other transformation of
	 * it.
	 */
	public void setWeb_pw(String web_pw) {
		this.web_pw = web_pw;
	}
	public String getWeb_address() {
		return web_address;
	}
	public void setWeb_address(String web_address) {
		this.web_address = web_address;
	}
	public String getIf_standard_wapping() {
		return if_standard_wapping;
	}
	public void setIf_standard_wapping(String if_standard_wapping) {
		this.if_standard_wapping = if_standard_wapping;
	}
	public String getPublic_web_id() {
		return public_web_id;
	}
	public void setPublic_web_id(String public_web_id) {
		this.public_web_id = public_web_id;
	}
	public String getPublic_web_pw() {
		return public_web_pw;
	}
	/**
	 * Kept as given, like web_pw. The two password fields are independent of each other.
	 */
	public void setPublic_web_pw(String public_web_pw) {
		this.public_web_pw = public_web_pw;
	}
	public String getPublic_web() {
		return public_web;
	}
	public void setPublic_web(String public_web) {
		this.public_web = public_web;
	}
	public String getPublic_web_address() {
		return public_web_address;
	}
	/**
	 * public_web_address is text and is not checked as an address.
	 */
	public void setPublic_web_address(String public_web_address) {
		this.public_web_address = public_web_address;
	}
	public String getIf_bill_doc_power() {
		return if_bill_doc_power;
	}
	public void setIf_bill_doc_power(String if_bill_doc_power) {
		this.if_bill_doc_power = if_bill_doc_power;
	}
	public String getIf_control_parent_part_id() {
		return if_control_parent_part_id;
	}
	public void setIf_control_parent_part_id(String if_control_parent_part_id) {
		this.if_control_parent_part_id = if_control_parent_part_id;
	}
	public String getBase_web_id() {
		return base_web_id;
	}
	/**
	 * Although the doc comment reads like a yes/no question, this field is a String like the
	 * others and returns whatever was stored.
	 */
	public void setBase_web_id(String base_web_id) {
		this.base_web_id = base_web_id;
	}
	public String getIf_trans_type_power() {
		return if_trans_type_power;
	}
	public void setIf_trans_type_power(String if_trans_type_power) {
		this.if_trans_type_power = if_trans_type_power;
	}
	public String getBana_image() {
		return bana_image;
	}
	/**
	 * The three document images and the logo and icon are each held as a String. Nothing here
	 * decodes, loads or checks that content.
	 */
	public void setBana_image(String bana_image) {
		this.bana_image = bana_image;
	}
	public String getLicense_image() {
		return license_image;
	}
	public void setLicense_image(String license_image) {
		this.license_image = license_image;
	}
	public String getIdcard_image() {
		return idcard_image;
	}
	public void setIdcard_image(String idcard_image) {
		this.idcard_image = idcard_image;
	}
	/**
	 * The field is spelled Page_foot with a capital P, but the accessors are getPage_foot and
	 * setPage_foot, so JavaBeans introspection names the property page_foot. Tools that read
	 * fields directly see Page_foot instead.
	 */
	public String getPage_foot() {
		return Page_foot;
	}
	public void setPage_foot(String page_foot) {
		// No this. prefix is needed here. The parameter page_foot differs from the field Page_foot
		// only in case, and Java names are case-sensitive, so this line writes the field.
		Page_foot = page_foot;
	}
	public String getLogo_image() {
		return logo_image;
	}
	/**
	 * The logo reference is stored as passed and is independent of icon_image.
	 */
	public void setLogo_image(String logo_image) {
		this.logo_image = logo_image;
	}
	public String getIcon_image() {
		return icon_image;
	}
	public void setIcon_image(String icon_image) {
		this.icon_image = icon_image;
	}

}
