/*
 * Bean for a multi-command request: a header of service identity and token plus a list of
 * CommandsBean, each naming an account, a service and its arguments. Fields start with defaults,
 * and commands starts as an empty list that callers fill through getCommands or replace through
 * setCommands.
 */
package com.albenix.gangwantechlibrary.model;

import java.util.ArrayList;
import java.util.List;

public class PostData {
    /**
     * serviceesn : 0001
     * userid : admin
     * token :
     * ismulti : 1
     * cmdnums : 2
     * commands : []
     */

    private String serviceesn="0001";
    private String userid="admin";
    private String token="";
    private String ismulti="1";
    /**
     * cmdnums is a preset string that is not recalculated from commands, so callers set it to the
     * number of commands they add.
     */
    private String cmdnums="2";
    private List<CommandsBean> commands = new ArrayList<>();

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIsmulti() {
        return ismulti;
    }

    public void setIsmulti(String ismulti) {
        this.ismulti = ismulti;
    }

    public String getCmdnums() {
        return cmdnums;
    }

    public void setCmdnums(String cmdnums) {
        this.cmdnums = cmdnums;
    }

    public List<CommandsBean> getCommands() {
        return commands;
    }

    public void setCommands(List<CommandsBean> commands) {
        this.commands = commands;
    }

    public static class CommandsBean {

        /**
         * Field initializers run before this body, so args already exists when the first argument
         * is added, and the preset argcounts of "1" matches that single argument.
         */
        public CommandsBean(String acountid, String serviceid, Object object) {
            this.acountid = acountid;
            this.serviceid = serviceid;
            args.add(object);
        }

        /**
         * acountid : 10210002
         * serviceid : 10310000008
         * argcounts : 1
         * args : []
         */

        private String acountid="10210002";
        private String serviceid="10310000008";
        /**
         * Stays "1" when addArgs or setArgs changes args, so it must be set by hand whenever the
         * argument count differs.
         */
        private String argcounts="1";
        private List args = new ArrayList();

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
         * Appends one more argument without touching argcounts.
         */
        public void addArgs(Object object) {
            args.add(object);
        }
    }
}
