/*
 * Holds a login response as plain string fields, plus a nested SysCurrency object for currency,
 * exchange rate and digit settings. Every value is reached through a getter and setter that check
 * nothing. It extends StatusBean and adds no logic of its own, so data only goes in through a
 * setter and comes out through the matching getter. Setters keep whatever reference they receive,
 * null included. In the whole file, only SysCurrency's name and suffix_currency start with a
 * value, the empty string; every other field starts null.
 */
package com.braralin.supplychain3.bean;

public class LoginBean extends StatusBean {

    private String Chn_Addr;
    private String City;
    private String Company_Icon;
    private String Company_Logo;
    private String Company_Name;
    private String Link_Man;
    private String Mob_No;
    private String Platform_ID;
    private String State;
    private String User_ID;
    /**
     * Stored and returned exactly as given; nothing in this class hashes, masks or clears the
     * value after use.
     */
    private String User_PWD;
    private String User_Name;
    private String Zip_Code;
    /**
     * The field has the same name as the nested type, but Java keeps type and variable names
     * apart. In getSysCurrency the return type still means the class below, while the bare name in
     * the body means this field.
     */
    private SysCurrency SysCurrency;
    /**
     * Held as raw text; nothing here converts it to a boolean or checks its value.
     */
    private String use_code_login_erp;

    public String getUse_code_login_erp() {
        return use_code_login_erp;
    }

    public void setUse_code_login_erp(String use_code_login_erp) {
        this.use_code_login_erp = use_code_login_erp;
    }

    public String getLink_Man() {
        return Link_Man;
    }

    public void setLink_Man(String Link_Man) {
        this.Link_Man = Link_Man;
    }

    public String getMob_No() {
        return Mob_No;
    }

    public void setMob_No(String Mob_No) {
        this.Mob_No = Mob_No;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getChn_Addr() {
        return Chn_Addr;
    }

    public void setChn_Addr(String Chn_Addr) {
        this.Chn_Addr = Chn_Addr;
    }

    public String getZip_Code() {
        return Zip_Code;
    }

    public void setZip_Code(String Zip_Code) {
        this.Zip_Code = Zip_Code;
    }

    public String getCompany_Name() {
        return Company_Name;
    }

    public void setCompany_Name(String Company_Name) {
        this.Company_Name = Company_Name;
    }

    public String getCompany_Logo() {
        return Company_Logo;
    }

    public void setCompany_Logo(String Company_Logo) {
        this.Company_Logo = Company_Logo;
    }

    public String getCompany_Icon() {
        return Company_Icon;
    }

    public void setCompany_Icon(String Company_Icon) {
        this.Company_Icon = Company_Icon;
    }

    public String getUser_ID() {
        return User_ID;
    }

    public void setUser_ID(String User_ID) {
        this.User_ID = User_ID;
    }

    public String getUser_PWD() {
        return User_PWD;
    }

    public void setUser_PWD(String User_PWD) {
        this.User_PWD = User_PWD;
    }

    public String getUser_Name() {
        return User_Name;
    }

    public void setUser_Name(String User_Name) {
        this.User_Name = User_Name;
    }

    public String getPlatform_ID() {
        return Platform_ID;
    }

    public void setPlatform_ID(String Platform_ID) {
        this.Platform_ID = Platform_ID;
    }

    public SysCurrency getSysCurrency() {
        return SysCurrency;
    }

    /**
     * The parameter hides the field, so this. is needed to assign it. The object is kept by
     * reference, so later changes to it show through getSysCurrency.
     */
    public void setSysCurrency(SysCurrency SysCurrency) {
        this.SysCurrency = SysCurrency;
    }

    /**
     * Static nested class, so it can be built and filled without any LoginBean instance. Every
     * value here is a string, the rate and digit fields included, so a caller wanting numbers must
     * parse them and handle null or malformed text itself.
     */
    public static class SysCurrency {

        private String amount_digit;
        private String currency_id;
        private String dec_digit;
        private String exchange_rage_digit;//汇率数量精度
        private String exchange_rate;
        private String price_digit;
        /**
         * Starts as the empty string rather than null, so getSuffix_currency can be appended to
         * display text without a null check unless someone has set it to null.
         */
        private String suffix_currency  = "";
        /**
         * Same empty-string default as suffix_currency, so getName returns "" until set.
         */
        private String name = "";

        public String getDec_digit() {
            return dec_digit;
        }

        public void setDec_digit(String dec_digit) {
            this.dec_digit = dec_digit;
        }

        public String getAmount_digit() {
            return amount_digit;
        }

        public void setAmount_digit(String amount_digit) {
            this.amount_digit = amount_digit;
        }

        public String getPrice_digit() {
            return price_digit;
        }

        public void setPrice_digit(String price_digit) {
            this.price_digit = price_digit;
        }

        /**
         * Accepts null too, which would replace the empty-string default above.
         */
        public void setSuffix_currency(String suffix_currency) {
            this.suffix_currency = suffix_currency;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSuffix_currency() {
            return suffix_currency;
        }

        public String getCurrency_id() {
            return currency_id;
        }

        public void setCurrency_id(String currency_id) {
            this.currency_id = currency_id;
        }

        public String getExchange_rate() {
            return exchange_rate;
        }

        public void setExchange_rate(String exchange_rate) {
            this.exchange_rate = exchange_rate;
        }

        public String getExchange_rage_digit() {
            return exchange_rage_digit;
        }

        public void setExchange_rage_digit(String exchange_rage_digit) {
            this.exchange_rage_digit = exchange_rage_digit;
        }
    }

}
