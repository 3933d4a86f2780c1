/*
 * Request header bean holding the service identity, a token and an untyped argument list, with
 * every field preset to a default so that a new instance can be sent after changing only the
 * fields that differ.
 */
package com.albenix.gangwantechlibrary.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DataHead {
    /**
     * serviceesn : 0001
     * userid : admin
     * acountid : 10210001
     * serviceid : 10210000002
     * token :
     * argcounts : 1
     * args : []
     */

    private String serviceesn = "0001";
    private String userid = "admin";
    private String acountid = "10210001";
    private String serviceid = "10210000002";
    private String token = "";
    /**
     * The argument count is kept as text and is not updated by add or setArgs, so callers must
     * keep it equal to args.size() themselves.
     */
    private String argcounts = "1";
    private List args = new ArrayList();

    public String getServiceesn() {
        return serviceesn;
    }

    public void setServiceesn(String serviceesn) {
        this.serviceesn = serviceesn;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getAcountid() {
        return acountid;
    }

    public void setAcountid(String acountid) {
        this.acountid = acountid;
    }

    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getArgcounts() {
        return argcounts;
    }

    public void setArgcounts(String argcounts) {
        this.argcounts = argcounts;
    }

    public List getArgs() {
        return args;
    }

    public void setArgs(List args) {
        this.args = args;
    }

    /**
     * Appends to the args list; getArgs returns that same list and setArgs replaces it, so changes
     * made through either show up here too.
     */
    public void add(Objects objects) {
        args.add(objects);
    }

}
