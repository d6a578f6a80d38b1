/*
 * Holds the reply for a customer-information screen: a status pair, the record rows in DataList,
 * several lists of related-data sections, and a set of totals and single values, all as strings or
 * lists. AboutDataBean is one section: a type tag, a label, an optional count and its rows as
 * TableNameBean. CRMCustInfoAboutAdapter renders AboutDataBean lists. It reads OrderType,
 * LabelName and LabelQty, and from each row the stage, contact, mobile, number, remark, create
 * time and status. Nothing in these classes assigns a field, so each value is either written by a
 * deserializer or stays null, and any getter can return null.
 */
package com.braralin.supplychain3.mvp_body.crmcustinfo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the Get*AboutData calls: the record (DataList, first row used), its related-data sections and the totals.
 */
@SuppressWarnings("all")
public class CRMCustInfoBean implements Serializable {
    /**
     * ResState and ResMessage are plain strings; this class does not check for any success value.
     */
    private String ResState;
    private String ResMessage;
    /**
     * The getters return these lists themselves, not copies, so a caller that changes one changes
     * the bean.
     */
    private List<DataListBean> DataList;
    /**
     * AboutData, AboutOrder, FollowBusiness and StageChange share the section type, so any of them
     * can be given to CRMCustInfoAboutAdapter.
     */
    private List<AboutDataBean> AboutData;
    private List<AboutDataBean> AboutOrder;
    private List<AboutDataBean> FollowBusiness;
    private List<AboutDataBean> StageChange;
    private String Remark;
    /**
     * The totals are strings. They must be parsed before any arithmetic, and a null or non-numeric
     * value has to be handled at that point.
     */
    private String CustOrder_AllAtm;
    private String Cash_AllAtm;
    private String CoReturn_AllAtm;
    private String ActReceivable_AllAtm;
    private String sign_out_place;
    private String trans_no;
    private String visit_sum_no;
    /**
     * Its element type comes from another class. When this list holds elements, serializing the
     * bean serializes them too, so PushNoteBean must also be Serializable or writing fails with
     * NotSerializableException.
     */
    private List<com.braralin.supplychain3.bean.CRMSignOutBean.PushNoteBean> ListEmpOutRecListSalesMan;

    public String getResState() {
        return ResState;
    }

    public String getResMessage() {
        return ResMessage;
    }

    /**
     * Can be null or empty, so a caller reading the first row must check both cases first.
     */
    public List<DataListBean> getDataList() {
        return DataList;
    }

    public List<AboutDataBean> getAboutData() {
        return AboutData;
    }

    public List<AboutDataBean> getAboutOrder() {
        return AboutOrder;
    }

    public List<AboutDataBean> getFollowBusiness() {
        return FollowBusiness;
    }

    public List<AboutDataBean> getStageChange() {
        return StageChange;
    }

    public String getRemark() {
        return Remark;
    }

    public String getCustOrder_AllAtm() {
        return CustOrder_AllAtm;
    }

    public String getCash_AllAtm() {
        return Cash_AllAtm;
    }

    public String getCoReturn_AllAtm() {
        return CoReturn_AllAtm;
    }

    public String getActReceivable_AllAtm() {
        return ActReceivable_AllAtm;
    }

    public String getSign_out_place() {
        return sign_out_place;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public String getVisit_sum_no() {
        return visit_sum_no;
    }

    /**
     * Like every getter here, returns the field itself, which is null when the reply carried no
     * such list.
     */
    public List<com.braralin.supplychain3.bean.CRMSignOutBean.PushNoteBean> getListEmpOutRecListSalesMan() {
        return ListEmpOutRecListSalesMan;
    }

    /**
     * Static nested, so it serializes without an enclosing CRMCustInfoBean and can be passed
     * around on its own.
     */
    public static class AboutDataBean implements Serializable {
        /**
         * The adapter compares this with "CustStage" exactly, case included, to decide whether
         * rows can show the submit and approve buttons.
         */
        private String OrderType;
        private String LabelName;
        /**
         * Stored as a string, not a number. When it is empty, the adapter counts the rows instead.
         */
        private String LabelQty;
        /**
         * Can be null; the adapter then shows a count of 0 and no rows.
         */
        private List<TableNameBean> TableName;

        public String getOrderType() {
            return OrderType;
        }

        public String getLabelName() {
            return LabelName;
        }

        public String getLabelQty() {
            return LabelQty;
        }

        public List<TableNameBean> getTableName() {
            return TableName;
        }

        /**
         * One row of a section. Which fields are filled can differ between sections, and the
         * adapter displays only a few of them.
         */
        public static class TableNameBean implements Serializable {
            private String trans_no;
            private String line_no;
            private String data_id;
            private String data_id2;
            private String business_id;
            private String customer_id;
            private String status;
            private String create_man;
            private String create_name;
            /**
             * Raw text; the adapter passes it through DateUtil.getFormatDate before showing it.
             */
            private String create_time;
            private String remark;
            private String link_man;
            private String department;
            private String job;
            private String tel;
            private String mobile;
            private String addr;
            private String addr_id;
            private String email;
            private String number;
            /**
             * Comes first in the adapter's row text when non-empty, followed by link_man, mobile,
             * trans_no and remark.
             */
            private String stage_name;
            private String days;
            private String retenteDays;
            private String finishName;
            private String finishTime;
            private String requirements;
            /**
             * A string flag that the adapter does not read; the approve button depends on status
             * instead.
             */
            private String if_approved;
            private String linkmanQty;

            public String getTrans_no() {
                return trans_no;
            }

            public String getLine_no() {
                return line_no;
            }

            public String getData_id() {
                return data_id;
            }

            public String getData_id2() {
                return data_id2;
            }

            public String getBusiness_id() {
                return business_id;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public String getStatus() {
                return status;
            }

            public String getCreate_man() {
                return create_man;
            }

            public String getCreate_name() {
                return create_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getRemark() {
                return remark;
            }

            public String getLink_man() {
                return link_man;
            }

            public String getDepartment() {
                return department;
            }

            public String getJob() {
                return job;
            }

            public String getTel() {
                return tel;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddr() {
                return addr;
            }

            public String getAddr_id() {
                return addr_id;
            }

            public String getEmail() {
                return email;
            }

            public String getNumber() {
                return number;
            }

            public String getStage_name() {
                return stage_name;
            }

            public String getDays() {
                return days;
            }

            public String getRetenteDays() {
                return retenteDays;
            }

            public String getFinishName() {
                return finishName;
            }

            public String getFinishTime() {
                return finishTime;
            }

            public String getRequirements() {
                return requirements;
            }

            public String getIf_approved() {
                return if_approved;
            }

            public String getLinkmanQty() {
                return linkmanQty;
            }
        }
    }

    /**
     * One record row. Its fields mix identity, contact, sign-in, follow-up and
     * business-opportunity details, all held as strings.
     */
    public static class DataListBean implements Serializable {
        private String customer_id;
        private String customer_name;
        private String full_name;
        private String full_nameF;
        private String linkman;
        private String mob_no;
        /**
         * cCreate_time and create_time are separate fields, read by getCCreate_time and
         * getCreate_time respectively; calling the other getter returns the other value.
         */
        private String cCreate_time;
        private String create_time;
        private String create_man_name;
        private String create_man_nameS;
        private String status;
        private String visit_time;
        private String cust_add;
        private String sign_place;
        private String sign_time;
        private String sign_out_time;
        private String topic;
        private String salesman;
        private String salesman_name;
        private String salesdept;
        private String salesdept_name;
        private String dept_name;
        private String business_id;
        private String business_name;
        /**
         * An amount held as text, like the totals in the outer class, so it needs parsing before
         * any calculation.
         */
        private String business_atm;
        private String pre_fixture_date;
        private String part_description;
        private String process_name;
        private String lately_follow_date;
        private String last_follow_time;
        private String last_follow_type;
        private String cue_detail;
        private String customer_source;

        public String getCustomer_id() {
            return customer_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getFull_nameF() {
            return full_nameF;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getMob_no() {
            return mob_no;
        }

        public String getCCreate_time() {
            return cCreate_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_man_name() {
            return create_man_name;
        }

        public String getCreate_man_nameS() {
            return create_man_nameS;
        }

        public String getStatus() {
            return status;
        }

        public String getVisit_time() {
            return visit_time;
        }

        public String getCust_add() {
            return cust_add;
        }

        public String getSign_place() {
            return sign_place;
        }

        public String getSign_time() {
            return sign_time;
        }

        public String getSign_out_time() {
            return sign_out_time;
        }

        public String getTopic() {
            return topic;
        }

        public String getSalesman() {
            return salesman;
        }

        public String getSalesman_name() {
            return salesman_name;
        }

        public String getSalesdept() {
            return salesdept;
        }

        public String getSalesdept_name() {
            return salesdept_name;
        }

        public String getDept_name() {
            return dept_name;
        }

        public String getBusiness_id() {
            return business_id;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public String getBusiness_atm() {
            return business_atm;
        }

        public String getPre_fixture_date() {
            return pre_fixture_date;
        }

        public String getPart_description() {
            return part_description;
        }

        public String getProcess_name() {
            return process_name;
        }

        public String getLately_follow_date() {
            return lately_follow_date;
        }

        public String getLast_follow_time() {
            return last_follow_time;
        }

        public String getLast_follow_type() {
            return last_follow_type;
        }

        public String getCue_detail() {
            return cue_detail;
        }

        public String getCustomer_source() {
            return customer_source;
        }
    }
}
